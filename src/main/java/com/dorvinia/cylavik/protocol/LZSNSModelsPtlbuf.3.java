package com.dorvinia.cylavik.protocol;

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

public final class LZSNSModelsPtlbuf {

   /**
    * Read access to socialEntrance. Each has* method tells whether the field was set. Each get*
    * method returns the value, or the default from initFields when the field is absent.
    */
   public interface socialEntranceOrBuilder extends MessageLiteOrBuilder {
      boolean hasId();

      long getId();

      boolean hasImageUrl();

      String getImageUrl();

      ByteString getImageUrlBytes();

      boolean hasAspect();

      float getAspect();

      boolean hasText();

      String getText();

      ByteString getTextBytes();

      boolean hasAnimationUrl();

      String getAnimationUrl();

      ByteString getAnimationUrlBytes();

      boolean hasIsRepeated();

      boolean getIsRepeated();

      boolean hasAction();

      String getAction();

      ByteString getActionBytes();

      boolean hasFlag();

      int getFlag();

      boolean hasSvgaAnimUrl();

      String getSvgaAnimUrl();

      ByteString getSvgaAnimUrlBytes();

      boolean hasType();

      int getType();

      boolean hasTitle();

      String getTitle();

      ByteString getTitleBytes();
   }

   /**
    * An immutable-after-parse message with eleven optional fields numbered 1 to 11. Presence is
    * tracked in bitField0_, and unparsed fields are kept in unknownFields.
    */
   public static final class socialEntrance extends GeneratedMessageLite implements socialEntranceOrBuilder {
      private int bitField0_;
      private long id_;
      private Object imageUrl_;
      private float aspect_;
      private Object text_;
      private Object animationUrl_;
      private boolean isRepeated_;
      private Object action_;
      private int flag_;
      private Object svgaAnimUrl_;
      private int type_;
      private Object title_;
      private final ByteString unknownFields;
      private byte memoizedIsInitialized;
      private int memoizedSerializedSize;
      /**
       * Every static parseFrom and parseDelimitedFrom overload delegates to this parser. The
       * parser builds each message through the stream constructor.
       */
      public static Parser<socialEntrance> PARSER = new AbstractParser<socialEntrance>() {
         @Override
         public socialEntrance parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new socialEntrance(input, extensionRegistry);
         }
      };
      /**
       * The default instance is built with the no-init constructor. Its field values are filled in
       * by the static block below, not by the constructor.
       */
      private static final socialEntrance defaultInstance = new socialEntrance(true);

      static {
         defaultInstance.initFields();
      }

      /**
       * The memo fields start at -1, which means not computed yet. Unknown fields are taken from
       * the builder.
       */
      private socialEntrance(GeneratedMessageLite.Builder builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = builder.getUnknownFields();
      }

      /**
       * This constructor leaves every field at its Java default, with the string references null.
       * It is only used for defaultInstance, and the static block then calls initFields on it.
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
         this.initFields();
         ByteString.Output unknownFieldsOutput = ByteString.newOutput();
         CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);

         try {
            boolean done = false;

            while(!done) {
               int tag = input.X();
               ByteString bs;
               // Each tag is the field number shifted left by 3, ORed with the wire type. For
               // example, 8 is field 1 as a varint, 18 is field 2 as length-delimited bytes, and
               // 29 is 3 << 3 | 5, which is field 3 as a fixed 32-bit float.
               switch(tag) {
               // Tag 0 never occurs inside a valid message, so reading it means the input has run
               // out and parsing stops.
               case 0:
                  done = true;
                  break;
               case 8:
                  this.bitField0_ |= 1;
                  this.id_ = input.E();
                  break;
               case 18:
                  // String fields keep the raw ByteString here. UTF-8 decoding waits until a
                  // getter is called, so bytes that are not valid UTF-8 do not fail the parse.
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
                  this.isRepeated_ = input.s();
                  break;
               case 58:
                  bs = input.readBytes();
                  this.bitField0_ |= 64;
                  this.action_ = bs;
                  break;
               case 64:
                  this.bitField0_ |= 128;
                  this.flag_ = input.D();
                  break;
               case 74:
                  bs = input.readBytes();
                  this.bitField0_ |= 256;
                  this.svgaAnimUrl_ = bs;
                  break;
               case 80:
                  this.bitField0_ |= 512;
                  this.type_ = input.D();
                  break;
               case 90:
                  bs = input.readBytes();
                  this.bitField0_ |= 1024;
                  this.title_ = bs;
                  break;
               default:
                  // Any tag not listed above is passed to parseUnknownField, which writes it into
                  // unknownFieldsCodedOutput. If that call returns false, parsing ends at that
                  // tag.
                  if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so a caller can still read
            // the fields that were parsed before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Other I/O errors are wrapped, so this constructor only ever throws
            // InvalidProtocolBufferException.
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
         } finally {
            // This runs on both success and failure, so the final unknownFields is always
            // assigned. An IOException from c0() is ignored so that the inner finally still runs.
            try {
               unknownFieldsCodedOutput.c0();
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
         // Each optional field has its own bit in bitField0_. Fields 1 to 11 use 1, 2, 4, and so
         // on up to 1024. A field counts as present only when its bit is set, whatever its value
         // is.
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

      @Override
      public String getImageUrl() {
         Object ref = this.imageUrl_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.t()) {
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

      @Override
      public float getAspect() {
         return this.aspect_;
      }

      @Override
      public boolean hasText() {
         return (this.bitField0_ & 8) == 8;
      }

      @Override
      public String getText() {
         Object ref = this.text_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.t()) {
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

      @Override
      public String getAnimationUrl() {
         Object ref = this.animationUrl_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.t()) {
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

      @Override
      public String getAction() {
         Object ref = this.action_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.t()) {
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

      @Override
      public int getFlag() {
         return this.flag_;
      }

      @Override
      public boolean hasSvgaAnimUrl() {
         return (this.bitField0_ & 256) == 256;
      }

      @Override
      public String getSvgaAnimUrl() {
         Object ref = this.svgaAnimUrl_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.t()) {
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

      @Override
      public String getTitle() {
         Object ref = this.title_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.t()) {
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
       * These are the values the getters return when a field is absent. For example, getImageUrl()
       * returns "" and getAspect() returns 0.0 while hasImageUrl() and hasAspect() are false.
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
       * No field is required. memoizedIsInitialized is only ever set to -1 or 1 in this class, so
       * this always returns true.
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
       * The result is cached in memoizedSerializedSize, where -1 means not yet computed. Only
       * fields whose presence bit is set are counted. Unknown fields add their raw byte length.
       */
      @Override
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.x(1, this.id_);
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.h(2, this.getImageUrlBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
               size += CodedOutputStream.computeFloatSize(3, this.aspect_);
            }

            if ((this.bitField0_ & 8) == 8) {
               size += CodedOutputStream.h(4, this.getTextBytes());
            }

            if ((this.bitField0_ & 16) == 16) {
               size += CodedOutputStream.h(5, this.getAnimationUrlBytes());
            }

            if ((this.bitField0_ & 32) == 32) {
               size += CodedOutputStream.computeBoolSize(6, this.isRepeated_);
            }

            if ((this.bitField0_ & 64) == 64) {
               size += CodedOutputStream.h(7, this.getActionBytes());
            }

            if ((this.bitField0_ & 128) == 128) {
               size += CodedOutputStream.v(8, this.flag_);
            }

            if ((this.bitField0_ & 256) == 256) {
               size += CodedOutputStream.h(9, this.getSvgaAnimUrlBytes());
            }

            if ((this.bitField0_ & 512) == 512) {
               size += CodedOutputStream.v(10, this.type_);
            }

            if ((this.bitField0_ & 1024) == 1024) {
               size += CodedOutputStream.h(11, this.getTitleBytes());
            }

            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         // The return value is ignored. The call makes sure the size is computed and cached before
         // any bytes are written.
         this.getSerializedSize();
         if ((this.bitField0_ & 1) == 1) {
            output.K0(1, this.id_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.u0(2, this.getImageUrlBytes());
         }

         if ((this.bitField0_ & 4) == 4) {
            output.writeFloat(3, this.aspect_);
         }

         if ((this.bitField0_ & 8) == 8) {
            output.u0(4, this.getTextBytes());
         }

         if ((this.bitField0_ & 16) == 16) {
            output.u0(5, this.getAnimationUrlBytes());
         }

         if ((this.bitField0_ & 32) == 32) {
            output.writeBool(6, this.isRepeated_);
         }

         if ((this.bitField0_ & 64) == 64) {
            output.u0(7, this.getActionBytes());
         }

         if ((this.bitField0_ & 128) == 128) {
            output.I0(8, this.flag_);
         }

         if ((this.bitField0_ & 256) == 256) {
            output.u0(9, this.getSvgaAnimUrlBytes());
         }

         if ((this.bitField0_ & 512) == 512) {
            output.I0(10, this.type_);
         }

         if ((this.bitField0_ & 1024) == 1024) {
            output.u0(11, this.getTitleBytes());
         }

         // Unknown fields go last, after the known fields in field-number order. This way fields
         // kept from parsing are written back out.
         output.R0(this.unknownFields);
      }

      public static com.dorvinia.cylavik.protocol.Builder newBuilder() {
         return com.dorvinia.cylavik.protocol.Builder.create();
      }

      @Override
      public com.dorvinia.cylavik.protocol.Builder newBuilderForType() {
         return newBuilder();
      }

      public static com.dorvinia.cylavik.protocol.Builder newBuilder(socialEntrance prototype) {
         // Starts from an empty builder and merges the prototype's fields into it.
         return newBuilder().mergeEntrance(prototype);
      }

      @Override
      public com.dorvinia.cylavik.protocol.Builder toBuilder() {
         return newBuilder(this);
      }

      @Override
      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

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
       * Expects a varint length prefix in front of the message bytes, not a bare message.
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
   }
}

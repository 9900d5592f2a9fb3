package com.dorvinia.cylavik.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class LZSNSModelsPtlbuf {

    /**
     * Message with one presence bit per optional field in bitField0_. String fields hold either a
     * String or a ByteString.
     */
    public static final class userDoingThing extends GeneratedMessageLite implements
       userDoingThingOrBuilder {
       private int bitField0_;
       private LZModelsPtlbuf.userPlus userPlus_;
       private Object status_;
       private Object action_;
       private long statusColor_;
       private Object statusAnimationUrl_;
       private Object subtitle_;
       private Object extraInfo_;
       private final ByteString unknownFields;
       /**
        * Parses by calling the stream constructor; a partially read message is attached to
        * InvalidProtocolBufferException.
        */
       public static Parser<userDoingThing> PARSER = new AbstractParser<userDoingThing>() {
          @Override
          public userDoingThing parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
             return new userDoingThing(input, extensionRegistry);
          }
       };

    /**
     * Mutable builder for userDoingThing. Setters set a presence bit, and clear methods reset the
     * value and drop the bit.
     */
    public static final class UserDoingThingBuilder extends GeneratedMessageLite.Builder<
          userDoingThing, UserDoingThingBuilder> implements
          userDoingThingOrBuilder {
          // One bit per field that has been set: 1 userPlus, 2 status, 4 action, 8 statusColor,
          // 16 statusAnimationUrl, 32 subtitle, 64 extraInfo.
          private int fieldSetBits;
          private LZModelsPtlbuf.userPlus userPlus = LZModelsPtlbuf.userPlus.getDefaultInstance();
          private Object status = "";
          private Object action = "";
          private long statusColor;
          private Object statusAnimationUrl = "";
          private Object subtitle = "";
          private Object extraInfo = "";

        private UserDoingThingBuilder() {
            initFields();
        }

        private static UserDoingThingBuilder create() {
             return new UserDoingThingBuilder();
          }

          @Override
          public UserDoingThingBuilder clone() {
             // Copies through buildPartial and mergeFrom. Only fields whose bits are set reach the
             // clone, along with the unknown fields.
             return create().mergeFrom(this.buildPartial());
          }

          @Override
          public UserDoingThingBuilder mergeFrom(userDoingThing value) {
            // An identity check against the default instance skips the merge, because that
            // instance carries no set fields.
            if(value == userDoingThing.getDefaultInstance()) {
               return this;
            } else {
                if(value.hasUserPlus()) {
                mergeUserPlus(value.getUserPlus());
             }

                if(value.hasStatus()) {
                   this.fieldSetBits |= 2;
                   // Copies the stored object (String or ByteString) as is, so no UTF-8 decoding
                   // happens during a merge. The presence bit is set by hand because no setter is
                   // called.
                   this.status = value.status_;
                }

                if(value.hasAction()) {
                   this.fieldSetBits |= 4;
                   this.action = value.action_;
                }

                if(value.hasStatusColor()) {
                   // Goes through the setter, so the 0x8 bit is set along with the value.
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

                // Unknown fields are appended, not replaced, so merging the same message twice
                // keeps two copies of them.
                this.setUnknownFields(this.getUnknownFields().concat(value.unknownFields));
                return this;
             }
          }

          @Override
          public UserDoingThingBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
             userDoingThing parsedMessage = null;

             try {
                // If parsing fails partway, the fields read before the error are still merged in
                // the finally block before the exception is rethrown. So the builder keeps partial
                // data. On success the finally block also performs the merge.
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

          public UserDoingThingBuilder setUserPlus(LZModelsPtlbuf.userPlus value) {
             if(value == null) {
                throw new NullPointerException();
             } else {
                this.userPlus = value;
                this.fieldSetBits |= 1;
                return this;
             }
          }

          public UserDoingThingBuilder setUserPlusBuilder(LZModelsPtlbuf.userPlus.UserPlusBuilder builderForValue) {
             // build() throws if the nested builder is not initialized, and in that case no bit is
             // set here.
             this.userPlus = builderForValue.build();
             this.fieldSetBits |= 1;
             return this;
          }

          public UserDoingThingBuilder mergeUserPlus(LZModelsPtlbuf.userPlus value) {
             // Merges field by field only when a userPlus is already set and is not the shared
             // default instance. Otherwise the incoming value replaces it wholesale. buildPartial
             // is used so the merged result is not checked for initialization.
             if((this.fieldSetBits & 1) == 1 && this.userPlus != LZModelsPtlbuf.userPlus.getDefaultInstance()) {
                this.userPlus = LZModelsPtlbuf.userPlus.newBuilder(this.userPlus).mergeFrom(value).buildPartial();
             } else {
                this.userPlus = value;
             }

             this.fieldSetBits |= 1;
             return this;
          }

          public UserDoingThingBuilder clearUserPlus() {
             this.userPlus = LZModelsPtlbuf.userPlus.getDefaultInstance();
             // -2 is ~1, so only the userPlus bit is cleared.
             this.fieldSetBits &= -2;
             return this;
          }

        @Override
        public boolean hasStatus() {
            return (fieldSetBits & 0x2) == 0x2;
          }

        @Override
        public String getStatus() {
            // The field holds either a String or a ByteString. Bytes are decoded on demand, and
            // the String is cached only when the bytes are valid UTF-8. Invalid bytes are decoded
            // again on every call and stay intact for getStatusBytes.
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
            // Encodes a String once and caches the ByteString in its place. A later getStatus
            // decodes it again.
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

        public UserDoingThingBuilder setStatus(
            String value) {
            // Null is rejected. To unset the field, call clearStatus instead.
            if (value == null) {
              throw new NullPointerException();
            }
            fieldSetBits |= 0x2;
            status = value;

            return this;
          }

        public UserDoingThingBuilder setStatusBytes(
            ByteString value) {
            // A ByteString is stored as is and is not checked for UTF-8 here. The check happens
            // lazily in getStatus.
            if (value == null) {
              throw new NullPointerException();
            }
            fieldSetBits |= 0x2;
            status = value;

            return this;
          }

        public UserDoingThingBuilder clearStatus() {
            fieldSetBits = (fieldSetBits & ~0x2);
            // Resets to the default instance's value and drops the bit, so hasStatus is false
            // afterwards.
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
            // Resets to the default instance's value and drops the 0x4 bit.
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
         * Any long is accepted. Setting 0 still marks the field present, unlike clearStatusColor.
         */
        public UserDoingThingBuilder setStatusColor(long value) {
            fieldSetBits |= 0x8;
            statusColor = value;

            return this;
          }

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
            // Resets to the default instance's value and drops the 0x10 bit.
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
            // Resets to the default instance's value and drops the 0x20 bit.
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
            // Resets to the default instance's value and drops the 0x40 bit.
            extraInfo = getDefaultInstance().getExtraInfo();
            return this;
          }

          /**
           * All fields are initialised at declaration, so nothing is needed here.
           */
          private void initFields() {
          }

          @Override
          public userDoingThing getDefaultInstanceForType() {
             return userDoingThing.getDefaultInstance();
          }

        @Override
        public userDoingThing build() {
          userDoingThing result = buildPartial();
          // A result that reports itself uninitialized is rejected here. Use buildPartial to get
          // it anyway.
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public userDoingThing buildPartial() {
          userDoingThing result = new userDoingThing(this);
          // Every value is copied whether or not its bit is set. Only the copied bits decide what
          // the message reports through has*, and unset fields carry the builder's defaults.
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
          // Bits map one to one onto the message, for example fieldSetBits 0x6 gives status and
          // action present.
          result.bitField0_ = to_bitField0_;
          return result;
        }

        /**
         * Resets every field to its declared default and clears its bit, leaving fieldSetBits at
         * 0.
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
    }

       /**
        * Read access shared by the message and its builder. Each has* reports the presence bit,
        * not whether the value differs from its default.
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
}

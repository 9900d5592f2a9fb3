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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LZLivePtlbuf {
    public interface ResponseLiveTradeRecordsOrBuilder extends MessageLiteOrBuilder {
        boolean hasRcode();
        int getRcode();
        java.util.List<LZModelsPtlbuf.tradeRecord> getRecordsList();
        LZModelsPtlbuf.tradeRecord getRecords(int index);
        int getRecordsCount();
        boolean hasPerformanceId();
        String getPerformanceId();
        ByteString getPerformanceIdBytes();
        boolean hasIsLastPage();
        int getIsLastPage();
    }

    public static final class ResponseLiveTradeRecords extends GeneratedMessageLite implements ResponseLiveTradeRecordsOrBuilder {

        public static final int RCODE_FIELD_NUMBER = 1;
        private int rcode_;
        public boolean hasRcode() { return ((bitField0_ & 1) == 1); }
        public int getRcode() { return rcode_; }

        public static final int RECORDS_FIELD_NUMBER = 2;
        private List<LZModelsPtlbuf.tradeRecord> records_;
        /**
         * The list is either the shared empty list or one already wrapped as read-only, so callers
         * cannot change it.
         */
        public List<LZModelsPtlbuf.tradeRecord> getRecordsList() { return records_; }

        public List<? extends LZModelsPtlbuf.tradeRecordOrBuilder>
                                    getRecordsOrBuilderList() { return records_; }
        public int getRecordsCount() { return records_.size(); }
        public LZModelsPtlbuf.tradeRecord getRecords(int index) { return records_.get(index); }
        public LZModelsPtlbuf.tradeRecordOrBuilder getRecordsOrBuilder(int index) { return records_.get(index); }

        public static final int PERFORMANCEID_FIELD_NUMBER = 3;
        private Object performanceId_;
        public boolean hasPerformanceId() { return ((bitField0_ & 2) == 2); }
        public String getPerformanceId() {
            Object ref=performanceId_;
            // The field holds either a String or the raw ByteString read from the wire. The
            // decoded form is cached only for valid UTF-8, so invalid bytes stay as they are and
            // are decoded again on each call.
            if (ref instanceof String) return (String)ref;
            ByteString bs=(ByteString)ref;
            String s=bs.toStringUtf8();
            if (bs.isValidUtf8()) performanceId_=s;
            return s;
        }

        public ByteString getPerformanceIdBytes() {
            Object ref=performanceId_;
            if (ref instanceof String) {
                // The encoded bytes replace the cached String, so a later write does not encode
                // again.
                ByteString b= ByteString.copyFromUtf8((String)ref);
                performanceId_=b;
                return b;
            } else return (ByteString)ref;
        }

        public static final int ISLASTPAGE_FIELD_NUMBER = 4;
        private int isLastPage_;
        public boolean hasIsLastPage() { return ((bitField0_ & 4) == 4); }
        public int getIsLastPage() { return isLastPage_; }

        private void initFields() {
            rcode_=0;
            records_= Collections.emptyList();
            performanceId_="";
            isLastPage_=0;
        }

        private byte memoizedIsInitialized = -1;
        /**
         * This message has no required fields, so the check always ends as true. The byte is -1
         * before the first call and 1 after it.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size caches before writing, so the nested record sizes used for length
            // prefixes are computed once.
            getSerializedSize();
            // Fields are written in field-number order and only when their presence bit is set.
            // Records have no bit, and each one is written as its own field 2 entry.
            if (((bitField0_ & 1) == 1)) {
                output.I0(1, rcode_);
            }
            for (int i=0; i<records_.size(); i++) {
                output.writeMessage(2, records_.get(i));
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBytes(3, getPerformanceIdBytes());
            }
            if (((bitField0_ & 4) == 4)) {
                output.I0(4, isLastPage_);
            }
            output.writeRawBytes(unknownFields);
        }

        /**
         * -1 means not yet computed. The message never changes after it is built, so the cached
         * value stays valid.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size=0;
            if (((bitField0_ & 1) == 1)) {
                size +=CodedOutputStream.v(1, rcode_);
            }
            for (int i=0; i<records_.size(); i++) {
                size +=CodedOutputStream.computeMessageSize(2, records_.get(i));
            }
            if (((bitField0_ & 2) == 2)) {
                size +=CodedOutputStream.computeBytesSize(3, getPerformanceIdBytes());
            }
            if (((bitField0_ & 4) == 4)) {
                size +=CodedOutputStream.v(4, isLastPage_);
            }
            // Bytes of unknown fields count toward the size, to match the raw write at the end of
            // writeTo.
            size +=unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ResponseLiveTradeRecords parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseLiveTradeRecords parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data,extensionRegistry);
        }

        public static ResponseLiveTradeRecords parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseLiveTradeRecords parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data,extensionRegistry);
        }

        public static ResponseLiveTradeRecords parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseLiveTradeRecords parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input,extensionRegistry);
        }

        public static ResponseLiveTradeRecords parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseLiveTradeRecords parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input,extensionRegistry);
        }

        public static ResponseLiveTradeRecords parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseLiveTradeRecords parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input,extensionRegistry);
        }

        public static Parser<ResponseLiveTradeRecords> PARSER = new AbstractParser<ResponseLiveTradeRecords>() {
            public ResponseLiveTradeRecords parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseLiveTradeRecords(input, extensionRegistry);
            }
        };

        public Parser<ResponseLiveTradeRecords> getParserForType() { return PARSER; }

        private int bitField0_;

        private ResponseLiveTradeRecords(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput= CodedOutputStream.newInstance(unknownFieldsOutput);

            boolean done=false;
            try {
                // Reads tags until the end of input or a tag that cannot be kept as an unknown field.
                while(!done) {
                    int tag=input.readTag();
                    // Each tag is the field number shifted left by three, plus the wire type. 8 is
                    // field 1 and 32 is field 4, both varints. 18 is field 2 and 26 is field 3,
                    // both length-delimited. Tag 0 means the input has ended.
                    switch (tag) {
                        case 0:
                            done=true;
                            break;
                        default: {
                            // Tags not listed here are kept as raw bytes in unknownFields, so
                            // writeTo sends them back out unchanged.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,extensionRegistry,tag)) {
                                done=true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |=1;
                            rcode_ = input.D();
                            break;
                        }
                        case 18: {
                            // The list is created only when the first record arrives, so a message
                            // with no records keeps the shared empty list.
                            if ((mutable_bitField0_ & 2) != 2) {
                                records_ = new ArrayList<LZModelsPtlbuf.tradeRecord>();
                                mutable_bitField0_ |=2;
                            }
                            records_.add(input.readMessage(LZModelsPtlbuf.tradeRecord.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            ByteString bs=input.readBytes();
                            bitField0_ |=2;
                            performanceId_ = bs;
                            break;
                        }
                        case 32: {
                            bitField0_ |=4;
                            isLastPage_ = input.D();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The exception carries the fields read so far, and the builder's stream merge
                // relies on that.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the partial message attached to the exception
                // also holds a read-only list.
                if ((mutable_bitField0_ & 2) == 2) records_= Collections.unmodifiableList(records_);
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    // The final field must get a value on every path, including a failed flush,
                    // whose error is dropped here.
                    unknownFields=unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(ResponseLiveTradeRecords prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() { return newBuilder(this); }

        private ResponseLiveTradeRecords(GeneratedMessageLite.Builder builder) {
            super(builder);
            // The builder's unknown bytes move to the message because that final field is not set
            // anywhere else on this path.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. Its fields are set by initFields in the static
         * block.
         */
        private ResponseLiveTradeRecords(boolean noInit) {
            this.unknownFields=ByteString.EMPTY;
        }

        private static final ResponseLiveTradeRecords defaultInstance;
        public static ResponseLiveTradeRecords getDefaultInstance() { return defaultInstance; }
        public ResponseLiveTradeRecords getDefaultInstanceForType() { return defaultInstance; }

        static {
            // The no-init constructor skips parsing. initFields then gives the shared default
            // instance its empty values.
            defaultInstance = new ResponseLiveTradeRecords(true);
            defaultInstance.initFields();
        }

        private final ByteString unknownFields;
        private static final long serialVersionUID = 0L;
        public static final class Builder extends GeneratedMessageLite.Builder<ResponseLiveTradeRecords, Builder> implements ResponseLiveTradeRecordsOrBuilder {

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                rcode_=0;
                bitField0_ &= -2;
                records_= Collections.emptyList();
                bitField0_ &= -3;
                performanceId_ = "";
                bitField0_ &= -5;
                isLastPage_=0;
                // -9 clears bit 8, the isLastPage bit. The masks -2, -3 and -5 clear bits 1, 2 and
                // 4 in the same way.
                bitField0_ &=-9;
                return this;
            }

            public Builder clone() {
                // The copy is built through buildPartial, so it has the same fields and none of
                // the list ownership.
                return create().mergeFrom(buildPartial());
            }

            public ResponseLiveTradeRecords getDefaultInstanceForType() {
                return ResponseLiveTradeRecords.getDefaultInstance();
            }

            public ResponseLiveTradeRecords build() {
                ResponseLiveTradeRecords result=buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }


            public ResponseLiveTradeRecords buildPartial() {
                ResponseLiveTradeRecords result=new ResponseLiveTradeRecords(this);
                // The builder numbers its presence bits differently from the message: 1 is rcode,
                // 2 marks the records list as owned and mutable, 4 is performanceId and 8 is
                // isLastPage. The message drops the list bit, so builder 4 becomes message 2 and
                // builder 8 becomes message 4.
                int from_bitField0_=bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) == 1)) to_bitField0_ |= 1;

                result.rcode_ = rcode_;
                // Hands the list to the result as read-only and drops the ownership bit, so a
                // later edit on this builder copies first and never changes a built message.
                if (((bitField0_ & 2) == 2)) {
                    records_ = Collections.unmodifiableList(records_);
                    bitField0_ &= -3;
                }
                result.records_ = records_;
                if (((from_bitField0_ & 4) == 4)) {
                    to_bitField0_ |= 2;
                }
                result.performanceId_ = performanceId_;
                if (((from_bitField0_ & 8) == 8)) {
                    to_bitField0_ |= 4;
                }
                result.isLastPage_=isLastPage_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(ResponseLiveTradeRecords other) {
                // Merging the default instance would change nothing, so it returns at once.
                if (other== ResponseLiveTradeRecords.getDefaultInstance()) return this;
                if (other.hasRcode()) {
                    setRcode(other.getRcode());
                }
                if (!other.records_.isEmpty()) {
                    // When this builder holds no records it shares the other message's list
                    // instead of copying it. Clearing the ownership bit makes the next edit copy
                    // before writing.
                    if (records_.isEmpty()) {
                        records_=other.records_;
                        bitField0_ &= -3;
                    } else {
                        ensureRecordsMutable();
                        records_.addAll(other.records_);
                    }
                }
                if (other.hasPerformanceId()) {
                    bitField0_ |=4;
                    // The stored object is copied as is, whether String or ByteString, without
                    // decoding it.
                    performanceId_ = other.performanceId_;
                }
                if (other.hasIsLastPage()) {
                    setIsLastPage(other.getIsLastPage());
                }
                // Unknown fields of both messages are kept by appending the other message's bytes
                // after this one's.
                this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            private int bitField0_;

            private int rcode_;
            public boolean hasRcode() { return ((bitField0_ & 1) == 1); }
            public int getRcode() { return rcode_; }
            public Builder setRcode(int value) {
                bitField0_ |=1;
                rcode_=value;
                return this;
            }

            public Builder clearRcode() {
                bitField0_ &= -2;
                rcode_=0;
                return this;
            }

            private List<LZModelsPtlbuf.tradeRecord> records_ = Collections.emptyList();
            /**
             * Copy on write: the list may be the shared empty list or another message's list, so
             * it is copied once before the first change and marked as owned.
             */
            private void ensureRecordsMutable() {
                if ((bitField0_ & 2) != 2) {
                    records_ = new ArrayList<LZModelsPtlbuf.tradeRecord>(records_);
                    bitField0_ |=2;
                }
            }

            public List<LZModelsPtlbuf.tradeRecord> getRecordsList() {
                // This is a read-only view over the list object held right now. If copy on write
                // later swaps in a new list, the view no longer shows the changes.
                return Collections.unmodifiableList(records_);
            }
            public int getRecordsCount() { return records_.size(); }
            public LZModelsPtlbuf.tradeRecord getRecords(int index) { return records_.get(index); }
            public Builder setRecords(int index, LZModelsPtlbuf.tradeRecord value) {
                // Null is refused here so the list never holds a null record, because writeTo and
                // the size count would fail on one.
                if (value==null) throw new NullPointerException();
                ensureRecordsMutable();
                records_.set(index, value);
                return this;
            }

            public Builder setRecords(int index, LZModelsPtlbuf.tradeRecord.Builder builderForValue) {
                ensureRecordsMutable();
                records_.set(index, builderForValue.build());
                return this;
            }

            public Builder addRecords(LZModelsPtlbuf.tradeRecord value) {
                if (value==null) throw new NullPointerException();
                ensureRecordsMutable();
                records_.add(value);
                return this;
            }

            public Builder addRecords(int index, LZModelsPtlbuf.tradeRecord value) {
                if (value==null) throw new NullPointerException();
                ensureRecordsMutable();
                records_.add(index, value);
                return this;
            }

            public Builder addRecords(LZModelsPtlbuf.tradeRecord.Builder builderForValue) {
                ensureRecordsMutable();
                records_.add(builderForValue.build());
                return this;
            }

            public Builder addRecords(int index, LZModelsPtlbuf.tradeRecord.Builder builderForValue) {
                ensureRecordsMutable();
                records_.add(index, builderForValue.build());
                return this;
            }

            public Builder addAllRecords(Iterable<? extends LZModelsPtlbuf.tradeRecord> values) {
                ensureRecordsMutable();
                addAll(values, records_);
                return this;
            }

            public Builder clearRecords() {
                records_= Collections.emptyList();
                bitField0_ &= -3;
                return this;
            }

            public Builder removeRecords(int index) {
                ensureRecordsMutable();
                records_.remove(index);
                return this;
            }

            private Object performanceId_="";
            public boolean hasPerformanceId() { return ((bitField0_ & 4) == 4); }
            public String getPerformanceId() {
                Object ref=performanceId_;
                if (!(ref instanceof String)) {
                    ByteString bs=(ByteString)ref;
                    String s=bs.toStringUtf8();
                    if (bs.isValidUtf8()) performanceId_ = s;
                    return s;
                } else return (String)ref;
            }

            public ByteString getPerformanceIdBytes() {
                Object ref=performanceId_;
                if (ref instanceof String) {
                    ByteString b= ByteString.copyFromUtf8((String)ref);
                    performanceId_=b;
                    return b;
                } else return (ByteString)ref;
            }

            public Builder setPerformanceId(String value) {
                if (value==null) throw new NullPointerException();
                bitField0_ |=4;
                performanceId_ = value;
                return this;
            }

            public Builder setPerformanceIdBytes(ByteString value) {
                if (value==null) throw new NullPointerException();
                bitField0_ |=4;
                performanceId_=value;
                return this;
            }

            public Builder clearPerformanceId() {
                bitField0_ &= -5;
                // Resets to the default instance's value, which initFields sets to the empty
                // string.
                performanceId_ = ResponseLiveTradeRecords.getDefaultInstance().getPerformanceId();
                return this;
            }

            private int isLastPage_;
            public boolean hasIsLastPage() { return ((bitField0_ & 8) == 8); }
            public int getIsLastPage() { return isLastPage_; }
            public Builder setIsLastPage(int value) {
                bitField0_ |=8;
                isLastPage_=value;
                return this;
            }

            public Builder clearIsLastPage() {
                bitField0_ &= -9;
                isLastPage_=0;
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseLiveTradeRecords parsedMessage=null;
                try {
                    // If parsing fails, the fields read before the error are still merged into
                    // this builder, and then the error is raised again.
                    parsedMessage=ResponseLiveTradeRecords.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage=(ResponseLiveTradeRecords)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage!=null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void maybeForceBuilderInitialization() {
            }
        }
    }
}

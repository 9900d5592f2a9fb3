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
import java.util.Objects;

/**
 * Holder for live-related protobuf lite messages. Each message tracks field presence in
 * bitField0_, so a field set to its default value and an absent field differ only in what has*()
 * returns.
 */
public final class LZLivePtlbuf {

	public interface ResponseCloseLiveOrBuilder extends
	    MessageLiteOrBuilder {

		long getOpenLiveTimes();

		LZModelsPtlbuf.Prompt getPrompt();

		int getRcode();

		int getScore();

		String getShareUrl();

		ByteString
		    getShareUrlBytes();

		int getTotalComments();

		int getTotalListeners();

		int getTotalLitchs();

		int getTotalTicketIncome();

		boolean hasOpenLiveTimes();

		boolean hasPrompt();

		boolean hasRcode();

		boolean hasScore();

		boolean hasShareUrl();

		boolean hasTotalComments();

		boolean hasTotalListeners();

		boolean hasTotalLitchs();

		boolean hasTotalTicketIncome();
	}

	/**
	 * Response message with nine optional fields, numbered 1 to 9 as in the *_FIELD_NUMBER
	 * constants. Scalars default to zero, shareUrl_ to "" and prompt_ to the Prompt default
	 * instance.
	 */
	public static final class ResponseCloseLive extends
	    GeneratedMessageLite implements
	    ResponseCloseLiveOrBuilder {
		private static final long serialVersionUID = 0L;

		private static final ResponseCloseLive defaultInstance;

		private final ByteString unknownFields;
		public static Parser<ResponseCloseLive> PARSER =
	      new AbstractParser<ResponseCloseLive>() {
		    public ResponseCloseLive parsePartialFrom(
		        CodedInputStream input,
		        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
		      return new ResponseCloseLive(input, extensionRegistry);
		    }
		  };

		private int bitField0_;
		public static final int RCODE_FIELD_NUMBER = 1;
		private int rcode_;

		public static final int TOTALLISTENERS_FIELD_NUMBER = 2;
		private int totalListeners_;

		public static final int TOTALCOMMENTS_FIELD_NUMBER = 3;
		private int totalComments_;

		public static final int TOTALLITCHS_FIELD_NUMBER = 4;
		private int totalLitchs_;

		public static final int SCORE_FIELD_NUMBER = 5;
		private int score_;

		public static final int SHAREURL_FIELD_NUMBER = 6;
		private Object shareUrl_;

		public static final int TOTALTICKETINCOME_FIELD_NUMBER = 7;
		private int totalTicketIncome_;

		public static final int PROMPT_FIELD_NUMBER = 8;
		private LZModelsPtlbuf.Prompt prompt_;

		public static final int OPENLIVETIMES_FIELD_NUMBER = 9;
		private long openLiveTimes_;

		private void initFields() {
			rcode_ = 0;
			totalListeners_ = 0;
			totalComments_ = 0;
			totalLitchs_ = 0;
			score_ = 0;
			shareUrl_ = "";
			totalTicketIncome_ = 0;
			prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
			openLiveTimes_ = 0L;
		}
		/**
		 * -1 means not yet computed, for this memo and the size memo below.
		 */
		private byte memoizedIsInitialized = -1;

		private int memoizedSerializedSize = -1;

		public static ResponseCloseLive parseFrom(
		    ByteString data)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static ResponseCloseLive parseDelimitedFrom(InputStream input)
		    throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static ResponseCloseLiveBuilder newBuilder() { return ResponseCloseLiveBuilder.create(); }

		static {
			// The default instance is built without initFields and initialized here. Its
			// bitField0_ stays 0, so every has*() on it returns false.
			defaultInstance = new ResponseCloseLive(true);
			defaultInstance.initFields();
		}

	}
	public interface RequestLiveTradeRecordsOrBuilder extends
	    MessageLiteOrBuilder {

		boolean hasHead();

		LZModelsPtlbuf.head getHead();

		boolean hasLiveId();

		long getLiveId();

		boolean hasPerformanceId();

		String getPerformanceId();

		ByteString
		    getPerformanceIdBytes();

		boolean hasFreshType();

		int getFreshType();

		boolean hasType();

		int getType();
	}

	/**
	 * Request message with fields head(1), liveId(2), performanceId(3), freshType(4) and type(5).
	 * Presence bits are 0x01 head, 0x02 liveId, 0x04 performanceId, 0x08 freshType and 0x10 type.
	 */
	public static final class RequestLiveTradeRecords extends
	    GeneratedMessageLite implements
	    RequestLiveTradeRecordsOrBuilder {
		private static final long serialVersionUID = 0L;

		// Use RequestLiveTradeRecords.newBuilder() to construct.
		private RequestLiveTradeRecords(GeneratedMessageLite.Builder builder) {
			super(builder);
			this.unknownFields = builder.r();
		}
		/**
		 * Used only for the default instance. Field values are filled in by initFields in the
		 * static block.
		 */
		private RequestLiveTradeRecords(boolean noInit) {
			this.unknownFields = ByteString.d;
		}

		private static final RequestLiveTradeRecords defaultInstance;
		public static RequestLiveTradeRecords getDefaultInstance() {
			return defaultInstance;
		}

		public RequestLiveTradeRecords getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final ByteString unknownFields;
		// Reads fields until the end of input or a tag that cannot be kept as an unknown field.
		private RequestLiveTradeRecords(CodedInputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws InvalidProtocolBufferException {
			// Defaults go in first, so fields missing from the input read as zero, "" or the head
			// default instance.
			initFields();
			ByteString.Output unknownFieldsOutput =
			    ByteString.y();
			CodedOutputStream unknownFieldsCodedOutput =
			    CodedOutputStream.e0(unknownFieldsOutput);
			try {
				boolean done = false;
				while (!done) {
					int tag = input.X();
					// A tag is the field number times 8 plus the wire type. 10 is field 1
					// length-delimited, 16 is field 2 varint, 26 is field 3 length-delimited, and
					// 32 and 40 are fields 4 and 5 varint. Case order in a Java switch does not
					// affect matching, so default placed first still catches only unlisted tags.
					switch (tag) {
						// Tag 0 marks the end of input.
						case 0:
							done = true;
							break;
						default: {
							// Unlisted tags go to unknownFieldsCodedOutput so they survive
							// re-serialization. Parsing stops when this returns false.
							if (!parseUnknownField(input, unknownFieldsCodedOutput,
							    extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 10: {
							LZModelsPtlbuf.head.HeadBuilder subBuilder = null;
							// A repeated head field is merged into the earlier value rather than
							// replacing it, as protobuf does for embedded messages.
							if (((bitField0_ & 0x00000001) == 0x00000001)) {
								subBuilder = head_.toBuilder();
							}
							head_ = input.F(LZModelsPtlbuf.head.PARSER,
							    extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(head_);
								head_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000001;
							break;
						}
						case 16: {
							bitField0_ |= 0x00000002;
							liveId_ = input.E();
							break;
						}
						case 26: {
							// Kept as raw bytes here; getPerformanceId converts them to a String
							// lazily.
							ByteString bs = input.v();
							bitField0_ |= 0x00000004;
							performanceId_ = bs;
							break;
						}
						case 32: {
							bitField0_ |= 0x00000008;
							freshType_ = input.D();
							break;
						}
						case 40: {
							bitField0_ |= 0x00000010;
							type_ = input.D();
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly parsed message so the builder's mergeFrom can keep what was
				// read.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Other I/O errors are rethrown as InvalidProtocolBufferException, so callers
				// handle one exception type.
				throw new InvalidProtocolBufferException(
				    e.getMessage()).setUnfinishedMessage(this);
			} finally {
				try {
					unknownFieldsCodedOutput.c0();
				} catch (IOException e) {
					// a failed flush is ignored
				} finally {
					// Assigned in an inner finally so the final field is set on every path,
					// including a parse error and a failed flush.
					unknownFields = unknownFieldsOutput.f();
				}
				// Runs in finally, so it also happens when parsing fails.
				makeExtensionsImmutable();
			}
		}
		public static Parser<RequestLiveTradeRecords> PARSER =
	      new AbstractParser<RequestLiveTradeRecords>() {
		    public RequestLiveTradeRecords parsePartialFrom(
		        CodedInputStream input,
		        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
		      return new RequestLiveTradeRecords(input, extensionRegistry);
		    }
		  };

		public Parser<RequestLiveTradeRecords> getParserForType() {
			return PARSER;
		}

		private int bitField0_;
		public static final int HEAD_FIELD_NUMBER = 1;
		private LZModelsPtlbuf.head head_;
		public boolean hasHead() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		public LZModelsPtlbuf.head getHead() {
			return head_;
		}

		public static final int LIVEID_FIELD_NUMBER = 2;
		private long liveId_;
		public boolean hasLiveId() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		public long getLiveId() {
			return liveId_;
		}

		public static final int PERFORMANCEID_FIELD_NUMBER = 3;
		private Object performanceId_;
		public boolean hasPerformanceId() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		/**
		 * Returns the cached String or decodes the stored bytes. The decoded String replaces the
		 * bytes only when bs.t() is true; otherwise every call decodes again.
		 */
		public String getPerformanceId() {
			Object ref = performanceId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.M();
				if (bs.t()) {
					performanceId_ = s;
				}
				return s;
			}
		}
		/**
		 * A String is converted once and the bytes replace it. The field holds one form at a time.
		 */
		public ByteString getPerformanceIdBytes() {
			Object ref = performanceId_;
			if (ref instanceof String) {
				ByteString b = ByteString.l((String) ref);
				performanceId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int FRESHTYPE_FIELD_NUMBER = 4;
		private int freshType_;
		public boolean hasFreshType() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		public int getFreshType() {
			return freshType_;
		}

		public static final int TYPE_FIELD_NUMBER = 5;
		private int type_;
		public boolean hasType() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		public int getType() {
			return type_;
		}

		private void initFields() {
			head_ = LZModelsPtlbuf.head.getDefaultInstance();
			liveId_ = 0L;
			performanceId_ = "";
			freshType_ = 0;
			type_ = 0;
		}
		private byte memoizedIsInitialized = -1;
		/**
		 * There are no required fields, so the memo is always set to 1 and the result is always
		 * true.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output)
		                    throws IOException {
			// Computes and memoizes sizes first, including the nested head's, which the length
			// prefix of field 1 depends on.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.M0(1, head_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.K0(2, liveId_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.u0(3, getPerformanceIdBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.I0(4, freshType_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.I0(5, type_);
			}
			// Unknown fields from parsing are written last, after the known fields in field-number
			// order.
			output.R0(unknownFields);
		}

		private int memoizedSerializedSize = -1;
		/**
		 * Cached after the first call. This is valid because the message does not change after
		 * construction.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
				  .D(1, head_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
				  .x(2, liveId_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream
				  .h(3, getPerformanceIdBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream
				  .v(4, freshType_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream
				  .v(5, type_);
			}
			size += unknownFields.size();
			memoizedSerializedSize = size;
			return size;
		}

		public static RequestLiveTradeRecords parseFrom(
		    ByteString data)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static RequestLiveTradeRecords parseFrom(
		    ByteString data,
		    ExtensionRegistryLite extensionRegistry)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static RequestLiveTradeRecords parseFrom(byte[] data)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static RequestLiveTradeRecords parseFrom(
		    byte[] data,
		    ExtensionRegistryLite extensionRegistry)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static RequestLiveTradeRecords parseFrom(InputStream input)
		    throws IOException {
			return PARSER.parseFrom(input);
		}
		public static RequestLiveTradeRecords parseFrom(
		    InputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		public static RequestLiveTradeRecords parseDelimitedFrom(InputStream input)
		    throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static RequestLiveTradeRecords parseDelimitedFrom(
		    InputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static RequestLiveTradeRecords parseFrom(CodedInputStream input)
		    throws IOException {
			return PARSER.parseFrom(input);
		}
		public static RequestLiveTradeRecords parseFrom(
		    CodedInputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static RequestLiveTradeRecordsBuilder newBuilder() { return RequestLiveTradeRecordsBuilder.createBuilder(); }
		public RequestLiveTradeRecordsBuilder newBuilderForType() { return newBuilder(); }
		public static RequestLiveTradeRecordsBuilder newBuilder(RequestLiveTradeRecords prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public RequestLiveTradeRecordsBuilder toBuilder() { return newBuilder(this); }

		@Override
		protected Object writeReplace()
		                        throws ObjectStreamException {
			return super.writeReplace();
		}

		public static final class RequestLiveTradeRecordsBuilder extends
		    GeneratedMessageLite.Builder
		    implements RequestLiveTradeRecordsOrBuilder {
			private RequestLiveTradeRecordsBuilder() {
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
			}

			private static RequestLiveTradeRecordsBuilder createBuilder() {
				return new RequestLiveTradeRecordsBuilder();
			}

			@Override
			public RequestLiveTradeRecordsBuilder clear() {
				super.clear();
				head_ = LZModelsPtlbuf.head.getDefaultInstance();
				bitField0_ = (bitField0_ & ~0x00000001);
				liveId_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000002);
				performanceId_ = "";
				bitField0_ = (bitField0_ & ~0x00000004);
				freshType_ = 0;
				bitField0_ = (bitField0_ & ~0x00000008);
				type_ = 0;
				bitField0_ = (bitField0_ & ~0x00000010);
				return this;
			}

			@Override
			public RequestLiveTradeRecordsBuilder clone() {
				// Goes through buildPartial, so cloning never fails on uninitialized fields.
				return createBuilder().mergeFrom(buildPartial());
			}

			@Override
			public RequestLiveTradeRecords getDefaultInstanceForType() {
				return RequestLiveTradeRecords.getDefaultInstance();
			}

			@Override
			public RequestLiveTradeRecords build() {
				RequestLiveTradeRecords result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public RequestLiveTradeRecords buildPartial() {
				// Values are copied whether or not their bit is set. Only the bits carried into
				// to_bitField0_ decide what has*() reports on the result.
				RequestLiveTradeRecords result = new RequestLiveTradeRecords(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.head_ = head_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.liveId_ = liveId_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.performanceId_ = performanceId_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.freshType_ = freshType_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.type_ = type_;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			@Override
			public RequestLiveTradeRecordsBuilder mergeFrom(GeneratedMessageLite other) {
				// other must be a RequestLiveTradeRecords; any other message type fails the cast.
				return mergeFrom((RequestLiveTradeRecords) other);
			}

			public RequestLiveTradeRecordsBuilder mergeFrom(RequestLiveTradeRecords other) {
				// Merging the default instance is a no-op, since none of its bits are set.
				if (other == RequestLiveTradeRecords.getDefaultInstance())
					return this;
				if (other.hasHead()) {
					mergeHead(other.getHead());
				}
				if (other.hasLiveId()) {
					setLiveId(other.getLiveId());
				}
				if (other.hasPerformanceId()) {
					// The stored form, String or ByteString, is copied as is, with no conversion.
					bitField0_ |= 0x00000004;
					performanceId_ = other.performanceId_;
				}
				if (other.hasFreshType()) {
					setFreshType(other.getFreshType());
				}
				if (other.hasType()) {
					setType(other.getType());
				}
				this.u(this.r().e(other.unknownFields));
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			public RequestLiveTradeRecordsBuilder mergeFrom(
			    CodedInputStream input,
			    ExtensionRegistryLite extensionRegistry)
			    throws IOException {
				RequestLiveTradeRecords parsedMessage = null;
				try {
					parsedMessage = RequestLiveTradeRecords.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// keep what was read before the failure
					parsedMessage = (RequestLiveTradeRecords) e.getUnfinishedMessage();
					throw e;
				} finally {
					// Runs on both success and failure, so fields read before an error are merged
					// before the exception propagates.
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			private int bitField0_;

			private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
			public boolean hasHead() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			public LZModelsPtlbuf.head getHead() {
				return head_;
			}
			public RequestLiveTradeRecordsBuilder setHead(LZModelsPtlbuf.head value) {
				Objects.requireNonNull(value);
				head_ = value;

				bitField0_ |= 0x00000001;
				return this;
			}
			public RequestLiveTradeRecordsBuilder setHead(
			    LZModelsPtlbuf.head.HeadBuilder builderForValue) {
				head_ = builderForValue.build();

				bitField0_ |= 0x00000001;
				return this;
			}
			public RequestLiveTradeRecordsBuilder mergeHead(LZModelsPtlbuf.head value) {
				// Merges into the current head only when one is set and it is not the shared
				// default instance. Otherwise value replaces it.
				if (((bitField0_ & 0x00000001) == 0x00000001) &&
				    head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
					head_ =
					    LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
				} else {
					head_ = value;
				}

				bitField0_ |= 0x00000001;
				return this;
			}
			public RequestLiveTradeRecordsBuilder clearHead() {
				head_ = LZModelsPtlbuf.head.getDefaultInstance();

				bitField0_ = (bitField0_ & ~0x00000001);
				return this;
			}

			private long liveId_;
			public boolean hasLiveId() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			public long getLiveId() {
				return liveId_;
			}
			public RequestLiveTradeRecordsBuilder setLiveId(long value) {
				bitField0_ |= 0x00000002;
				liveId_ = value;

				return this;
			}
			public RequestLiveTradeRecordsBuilder clearLiveId() {
				bitField0_ = (bitField0_ & ~0x00000002);
				liveId_ = 0L;

				return this;
			}

			private Object performanceId_ = "";
			public boolean hasPerformanceId() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			public String getPerformanceId() {
				Object ref = performanceId_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.M();
					if (bs.t()) {
						performanceId_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getPerformanceIdBytes() {
				Object ref = performanceId_;
				if (ref instanceof String) {
					ByteString b =
					    ByteString.l(
					        (String) ref);
					performanceId_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			public RequestLiveTradeRecordsBuilder setPerformanceId(
			    String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000004;
				performanceId_ = value;

				return this;
			}
			public RequestLiveTradeRecordsBuilder clearPerformanceId() {
				bitField0_ = (bitField0_ & ~0x00000004);
				// Resets to the default instance's value, which initFields sets to "".
				performanceId_ = getDefaultInstance().getPerformanceId();

				return this;
			}
			public RequestLiveTradeRecordsBuilder setPerformanceIdBytes(
			    ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000004;
				performanceId_ = value;

				return this;
			}

			private int freshType_;
			public boolean hasFreshType() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}
			public int getFreshType() {
				return freshType_;
			}
			public RequestLiveTradeRecordsBuilder setFreshType(int value) {
				bitField0_ |= 0x00000008;
				freshType_ = value;

				return this;
			}
			public RequestLiveTradeRecordsBuilder clearFreshType() {
				bitField0_ = (bitField0_ & ~0x00000008);
				freshType_ = 0;

				return this;
			}

			private int type_;
			public boolean hasType() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}
			public int getType() {
				return type_;
			}
			public RequestLiveTradeRecordsBuilder setType(int value) {
				bitField0_ |= 0x00000010;
				type_ = value;

				return this;
			}
			public RequestLiveTradeRecordsBuilder clearType() {
				bitField0_ = (bitField0_ & ~0x00000010);
				type_ = 0;

				return this;
			}
		}

		static {
			// initFields runs here rather than in the noInit constructor.
			defaultInstance = new RequestLiveTradeRecords(true);
			defaultInstance.initFields();
		}

	}
}

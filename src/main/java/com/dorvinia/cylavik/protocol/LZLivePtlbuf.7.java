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
	/**
	 * Immutable message with prompt as field 1, rcode as field 2 and repeated pkUsers as field 3.
	 * Bit 0x1 of bitField0_ records that prompt was set and bit 0x2 that rcode was set. The list
	 * has no presence bit, so an empty list is simply not written.
	 */
	public static final class ResponsePKUsers extends GeneratedMessageLite
			implements ResponsePKUsersOrBuilder {
		private static final ResponsePKUsers defaultInstance;
		public static final int PKUSERS_FIELD_NUMBER = 3;
		public static final int PROMPT_FIELD_NUMBER = 1;
		public static Parser<ResponsePKUsers> PARSER = new AbstractParser<ResponsePKUsers>() {
			@Override
			public ResponsePKUsers parsePartialFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new ResponsePKUsers(input, extensionRegistry);
			}
		};
		public static final int RCODE_FIELD_NUMBER = 2;
		private static final long serialVersionUID = 0L;
		private int bitField0_;
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		private List<LZModelsPtlbuf.pkUser> pkUsers_;
		private LZModelsPtlbuf.Prompt prompt_;
		private int rcode_;
        private final ByteString unknownFields;

		public static ResponsePKUsers.Builder newBuilder() {
			return ResponsePKUsers.Builder.create();
		}

		public static ResponsePKUsers.Builder newBuilder(
				ResponsePKUsers paramResponsePKUsers) {
			return newBuilder().mergeFrom(paramResponsePKUsers);
		}

		public static ResponsePKUsers parseDelimitedFrom(
				InputStream paramInputStream) throws IOException {
			return PARSER.parseDelimitedFrom(paramInputStream);
		}

		public static ResponsePKUsers parseDelimitedFrom(
				InputStream paramInputStream,
				ExtensionRegistryLite paramExtensionRegistryLite)
				throws IOException {
			return PARSER.parseDelimitedFrom(paramInputStream,
					paramExtensionRegistryLite);
		}

		public static ResponsePKUsers parseFrom(ByteString paramByteString)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(paramByteString);
		}

		public static ResponsePKUsers parseFrom(ByteString paramByteString,
				ExtensionRegistryLite paramExtensionRegistryLite)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(paramByteString,
					paramExtensionRegistryLite);
		}

		public static ResponsePKUsers parseFrom(byte[] paramArrayOfByte)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(paramArrayOfByte);
		}

		public static ResponsePKUsers parseFrom(byte[] paramArrayOfByte,
				ExtensionRegistryLite paramExtensionRegistryLite)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(paramArrayOfByte,
					paramExtensionRegistryLite);
		}

		public static ResponsePKUsers parseFrom(InputStream paramInputStream)
				throws IOException {
			return PARSER.parseFrom(paramInputStream);
		}

		public static ResponsePKUsers parseFrom(InputStream paramInputStream,
				ExtensionRegistryLite paramExtensionRegistryLite)
				throws IOException {
			return PARSER.parseFrom(paramInputStream,
					paramExtensionRegistryLite);
		}

		public static ResponsePKUsers parseFrom(
				CodedInputStream paramCodedInputStream) throws IOException {
			return PARSER.parseFrom(paramCodedInputStream);
		}

		public static ResponsePKUsers parseFrom(
				CodedInputStream paramCodedInputStream,
				ExtensionRegistryLite paramExtensionRegistryLite)
				throws IOException {
			return PARSER.parseFrom(paramCodedInputStream,
					paramExtensionRegistryLite);
		}

		static {
			// The default instance is built by the flag constructor and has its fields filled
			// right after it is published to defaultInstance.
			ResponsePKUsers localResponsePKUsers = new ResponsePKUsers(true);
			defaultInstance = localResponsePKUsers;
			localResponsePKUsers.initFields();
		}

		private ResponsePKUsers(
				GeneratedMessageLite.Builder paramBuilder) {
			super(paramBuilder);
            this.unknownFields = paramBuilder.getUnknownFields();
		}

		private ResponsePKUsers(boolean paramBoolean) {
            this.unknownFields = ByteString.EMPTY;
		}

		private ResponsePKUsers(CodedInputStream paramCodedInputStream,
				ExtensionRegistryLite paramExtensionRegistryLite)
				throws InvalidProtocolBufferException {
			initFields();
			// bit 4 marks pkUsers_ as a list of our own that may still be added to
			int mutableBits = 0;
			boolean done = false;
			ByteString.Output localOutput = ByteString.newOutput();
			CodedOutputStream localCodedOutputStream = CodedOutputStream
					.newInstance(localOutput);
			try {
				while (!done) {
					int j = paramCodedInputStream.readTag();
					switch (j) {
					// A zero tag means the end of the input.
					case 0:
						done = true;
						break;
					// Tag 10 is (1 << 3) | 2, field 1 length-delimited. Tag 16 is (2 << 3) | 0,
					// field 2 varint. Tag 26 is (3 << 3) | 2, field 3 length-delimited.
					case 10:
						LZModelsPtlbuf.Prompt.PromptBuilder localPromptBuilder = null;
						// A second field-1 occurrence merges into the prompt already read instead
						// of replacing it, as protobuf does for singular message fields.
						if ((0x1 & this.bitField0_) == 1)
							localPromptBuilder = this.prompt_.toBuilder();
						this.prompt_ = paramCodedInputStream
								.readMessage(LZModelsPtlbuf.Prompt.PARSER,
										paramExtensionRegistryLite);
						if (localPromptBuilder != null) {
							localPromptBuilder.mergeFrom(this.prompt_);
							this.prompt_ = localPromptBuilder.buildPartial();
						}
						this.bitField0_ = (0x1 | this.bitField0_);
						break;
					case 16:
						this.bitField0_ = (0x2 | this.bitField0_);
						this.rcode_ = paramCodedInputStream.readInt32();
						break;
					case 26:
						// The first field-3 tag swaps the shared empty list from initFields for a
						// fresh ArrayList. Later field-3 tags append to it, so repeated entries
						// add up in wire order.
						if ((mutableBits & 0x4) != 4) {
							this.pkUsers_ = new ArrayList();
							mutableBits |= 4;
						}
						this.pkUsers_.add(paramCodedInputStream.readMessage(
								LZModelsPtlbuf.pkUser.PARSER,
								paramExtensionRegistryLite));
						break;
					default:
						// Unrecognised tags are copied into localCodedOutputStream. A false
						// return, for an end-group tag, stops the loop.
						if (!parseUnknownField(paramCodedInputStream,
								localCodedOutputStream, paramExtensionRegistryLite,
								j))
							done = true;
						break;
					}
				}
			} catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
				throw localInvalidProtocolBufferException
						.setUnfinishedMessage(this);
			} catch (IOException localIOException) {
				// Plain I/O failures are rewrapped so callers only ever see
				// InvalidProtocolBufferException carrying the partly read message.
				throw new InvalidProtocolBufferException(
						localIOException.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// This runs even when parsing throws, so the unfinished message attached to the
				// exception also holds a read-only list.
				if ((mutableBits & 0x4) == 4)
					this.pkUsers_ = Collections
							.unmodifiableList(this.pkUsers_);
				try {
					localCodedOutputStream.flush();
				} catch (IOException localIOException) {
				} finally {
					// Unknown bytes gathered up to the failure point are kept, and writeTo emits
					// them again unchanged.
					this.unknownFields = localOutput
							.toByteString();
				}
				makeExtensionsImmutable();
			}
		}

		private void initFields() {
			this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
			this.rcode_ = 0;
			this.pkUsers_ = Collections.emptyList();
		}

		public static ResponsePKUsers getDefaultInstance() {
			return defaultInstance;
		}

		public ResponsePKUsers getDefaultInstanceForType() {
			return defaultInstance;
		}

		public Parser<ResponsePKUsers> getParserForType() {
			return PARSER;
		}

		public LZModelsPtlbuf.pkUser getPkUsers(int paramInt) {
			return this.pkUsers_.get(paramInt);
		}

		public int getPkUsersCount() {
			return this.pkUsers_.size();
		}

		public List<LZModelsPtlbuf.pkUser> getPkUsersList() {
			return this.pkUsers_;
		}

		public LZModelsPtlbuf.pkUserOrBuilder getPkUsersOrBuilder(int paramInt) {
			return this.pkUsers_.get(paramInt);
		}

		public List<? extends LZModelsPtlbuf.pkUserOrBuilder> getPkUsersOrBuilderList() {
			return this.pkUsers_;
		}

		public LZModelsPtlbuf.Prompt getPrompt() {
			return this.prompt_;
		}

		public int getRcode() {
			return this.rcode_;
		}

		public int getSerializedSize() {
			// -1 means not yet computed. Caching is possible because the message cannot change
			// after it is built.
			int j = this.memoizedSerializedSize;
			if (j != -1)
				return j;
			j = 0;
			// Only fields whose presence bit is set count. An rcode explicitly set to 0 is still
			// sized and written.
			if ((0x1 & this.bitField0_) == 1)
				j = 0 + CodedOutputStream.computeMessageSize(1,
						this.prompt_);
			if ((0x2 & this.bitField0_) == 2)
				j += CodedOutputStream.computeInt32Size(2, this.rcode_);
			for (int i = 0; i < this.pkUsers_.size(); i++) {
				j += CodedOutputStream.computeMessageSize(3,
						this.pkUsers_.get(i));
			}
			j += this.unknownFields.size();
			this.memoizedSerializedSize = j;
			return j;
		}

		public boolean hasPrompt() {
			return (0x1 & this.bitField0_) == 1;
		}

		public boolean hasRcode() {
			return (0x2 & this.bitField0_) == 2;
		}

		/**
		 * There are no required fields, so the first call stores 1 and every call returns true.
		 */
		public final boolean isInitialized() {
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

		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public ResponsePKUsers.Builder newBuilderForType() {
			return newBuilder();
		}

		public ResponsePKUsers.Builder toBuilder() {
			return newBuilder(this);
		}

		public void writeTo(CodedOutputStream paramCodedOutputStream)
				throws IOException {
			// Computing the size first caches the nested sizes that writeMessage needs for length
			// prefixes.
			getSerializedSize();
			if ((0x1 & this.bitField0_) == 1)
				paramCodedOutputStream.writeMessage(1, this.prompt_);
			if ((0x2 & this.bitField0_) == 2)
				paramCodedOutputStream.writeInt32(2, this.rcode_);
			// Fields are written in the order 1, 2, 3, and the raw unknown bytes go last, matching
			// the sum in getSerializedSize.
			for (int i = 0;; i++) {
				if (i >= this.pkUsers_.size()) {
					paramCodedOutputStream.writeRawBytes(this.unknownFields);
					return;
				}
				paramCodedOutputStream.writeMessage(3,
						this.pkUsers_.get(i));
			}
		}

		public static final class Builder extends
				GeneratedMessageLite.Builder<ResponsePKUsers, ResponsePKUsers.Builder>
				implements ResponsePKUsersOrBuilder {
			private int bitField0_;
			private List<LZModelsPtlbuf.pkUser> pkUsers_;
			private LZModelsPtlbuf.Prompt prompt_;
			private int rcode_;

			private Builder() {
				this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
				this.pkUsers_ = Collections.emptyList();
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
			}

			/**
			 * This is copy-on-write. The list may be the shared empty list or one already handed
			 * to a built message. Bit 0x4 means the builder owns a private ArrayList.
			 */
			private void ensurePkUsersIsMutable() {
				if ((0x4 & this.bitField0_) != 4) {
					this.pkUsers_ = new ArrayList(this.pkUsers_);
					this.bitField0_ = (0x4 | this.bitField0_);
				}
			}

			private static ResponsePKUsers.Builder create() {
				return new ResponsePKUsers.Builder();
			}

			public ResponsePKUsers.Builder addAllPkUsers(
					Iterable<? extends LZModelsPtlbuf.pkUser> paramIterable) {
				ensurePkUsersIsMutable();
				addAll(paramIterable, this.pkUsers_);
				return this;
			}

			public ResponsePKUsers.Builder addPkUsers(int paramInt,
					LZModelsPtlbuf.pkUser.Builder paramBuilder) {
				ensurePkUsersIsMutable();
				this.pkUsers_.add(paramInt, paramBuilder.build());
				return this;
			}

			public ResponsePKUsers.Builder addPkUsers(int paramInt,
					LZModelsPtlbuf.pkUser paramPkUser) {
				// Null elements are refused before the list is touched, so a failed call leaves
				// the builder unchanged.
				if (paramPkUser == null)
					throw new NullPointerException();
				ensurePkUsersIsMutable();
				this.pkUsers_.add(paramInt, paramPkUser);
				return this;
			}

			public ResponsePKUsers.Builder addPkUsers(
					LZModelsPtlbuf.pkUser.Builder paramBuilder) {
				ensurePkUsersIsMutable();
				this.pkUsers_.add(paramBuilder.build());
				return this;
			}

			public ResponsePKUsers.Builder addPkUsers(
					LZModelsPtlbuf.pkUser paramPkUser) {
				if (paramPkUser == null)
					throw new NullPointerException();
				ensurePkUsersIsMutable();
				this.pkUsers_.add(paramPkUser);
				return this;
			}

			public ResponsePKUsers build() {
				ResponsePKUsers localResponsePKUsers = buildPartial();
				if (!localResponsePKUsers.isInitialized())
					throw newUninitializedMessageException(localResponsePKUsers);
				return localResponsePKUsers;
			}

			public ResponsePKUsers buildPartial() {
				ResponsePKUsers localResponsePKUsers = new ResponsePKUsers(
						this);
				// Only bits 0x1 and 0x2 carry over to the message. Builder bit 0x4 is list
				// ownership, not presence.
				int i = this.bitField0_;
				int j = 0;
				if ((i & 0x1) == 1)
					j = 0x0 | 0x1;
				localResponsePKUsers.prompt_ = this.prompt_;
				if ((i & 0x2) == 2)
					j |= 2;
				localResponsePKUsers.rcode_ = this.rcode_;
				// The list is frozen and bit 0x4 is cleared (-5 is ~4). The built message and the
				// builder then share it, and the builder's next edit copies it first.
				if ((0x4 & this.bitField0_) == 4) {
					this.pkUsers_ = Collections.unmodifiableList(this.pkUsers_);
					this.bitField0_ &= -5;
				}
				localResponsePKUsers.pkUsers_ = this.pkUsers_;
				localResponsePKUsers.bitField0_ = j;
				return localResponsePKUsers;
			}

			public ResponsePKUsers.Builder clear() {
				super.clear();
				this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
				// 0xFFFFFFFE clears bit 0x1, 0xFFFFFFFD clears 0x2, and 0xFFFFFFFB clears 0x4.
				this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
				this.rcode_ = 0;
				this.bitField0_ = (0xFFFFFFFD & this.bitField0_);
				this.pkUsers_ = Collections.emptyList();
				this.bitField0_ = (0xFFFFFFFB & this.bitField0_);
				return this;
			}

			public ResponsePKUsers.Builder clearPkUsers() {
				this.pkUsers_ = Collections.emptyList();
				this.bitField0_ = (0xFFFFFFFB & this.bitField0_);
				return this;
			}

			public ResponsePKUsers.Builder clearPrompt() {
				this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
				this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
				return this;
			}

			public ResponsePKUsers.Builder clearRcode() {
				this.bitField0_ = (0xFFFFFFFD & this.bitField0_);
				this.rcode_ = 0;
				return this;
			}

			public ResponsePKUsers.Builder clone() {
				// buildPartial freezes the list, so the clone and this builder share it until
				// either one edits it.
				return create().mergeFrom(buildPartial());
			}

			public ResponsePKUsers getDefaultInstanceForType() {
				return ResponsePKUsers.getDefaultInstance();
			}

			public LZModelsPtlbuf.pkUser getPkUsers(int paramInt) {
				return this.pkUsers_.get(paramInt);
			}

			public int getPkUsersCount() {
				return this.pkUsers_.size();
			}

			public List<LZModelsPtlbuf.pkUser> getPkUsersList() {
				return Collections.unmodifiableList(this.pkUsers_);
			}

			public LZModelsPtlbuf.Prompt getPrompt() {
				return this.prompt_;
			}

			public int getRcode() {
				return this.rcode_;
			}

			public boolean hasPrompt() {
				return (0x1 & this.bitField0_) == 1;
			}

			public boolean hasRcode() {
				return (0x2 & this.bitField0_) == 2;
			}

			public final boolean isInitialized() {
				return true;
			}

			public ResponsePKUsers.Builder mergeFrom(
					CodedInputStream paramCodedInputStream,
					ExtensionRegistryLite paramExtensionRegistryLite)
					throws IOException {
				ResponsePKUsers localResponsePKUsers = null;
				try {
					localResponsePKUsers = ResponsePKUsers.PARSER
							.parsePartialFrom(paramCodedInputStream,
									paramExtensionRegistryLite);
				} catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
					// If parsing fails, the partial message is still merged into this builder by
					// the finally block before the exception is rethrown.
					localResponsePKUsers = (ResponsePKUsers) localInvalidProtocolBufferException
							.getUnfinishedMessage();
					throw localInvalidProtocolBufferException;
				} finally {
					if (localResponsePKUsers != null)
						mergeFrom(localResponsePKUsers);
				}
				return this;
			}

			public ResponsePKUsers.Builder mergeFrom(
					ResponsePKUsers paramResponsePKUsers) {
				// Merging the default instance changes nothing, so it returns early.
				if (paramResponsePKUsers == ResponsePKUsers
						.getDefaultInstance())
					return this;
				if (paramResponsePKUsers.hasPrompt())
					mergePrompt(paramResponsePKUsers.getPrompt());
				if (paramResponsePKUsers.hasRcode())
					setRcode(paramResponsePKUsers.getRcode());
				if (!paramResponsePKUsers.pkUsers_.isEmpty()) {
					// An empty builder list adopts the other message's read-only list without
					// copying. Clearing 0x4 forces a copy before any later edit.
					if (this.pkUsers_.isEmpty()) {
						this.pkUsers_ = paramResponsePKUsers.pkUsers_;
						this.bitField0_ = (0xFFFFFFFB & this.bitField0_);
					} else {
						ensurePkUsersIsMutable();
						this.pkUsers_.addAll(paramResponsePKUsers.pkUsers_);
					}
				}
				// Unknown bytes are concatenated rather than replaced, so both sources' unknown
				// fields survive.
				setUnknownFields(getUnknownFields().concat(paramResponsePKUsers.unknownFields));
				return this;
			}

			public ResponsePKUsers.Builder mergePrompt(LZModelsPtlbuf.Prompt paramPrompt) {
				// A field-wise merge happens only when a non-default prompt is already present.
				// Otherwise the incoming prompt is taken as is.
				if (((0x1 & this.bitField0_) == 1)
						&& (this.prompt_ != LZModelsPtlbuf.Prompt.getDefaultInstance())) {
					this.prompt_ = LZModelsPtlbuf.Prompt.newBuilder(this.prompt_)
							.mergeFrom(paramPrompt).buildPartial();
				} else {
					this.prompt_ = paramPrompt;
				}
				this.bitField0_ = (0x1 | this.bitField0_);
				return this;
			}

			public ResponsePKUsers.Builder removePkUsers(int paramInt) {
				ensurePkUsersIsMutable();
				this.pkUsers_.remove(paramInt);
				return this;
			}

			public ResponsePKUsers.Builder setPkUsers(int paramInt,
					LZModelsPtlbuf.pkUser.Builder paramBuilder) {
				ensurePkUsersIsMutable();
				this.pkUsers_.set(paramInt, paramBuilder.build());
				return this;
			}

			public ResponsePKUsers.Builder setPkUsers(int paramInt,
					LZModelsPtlbuf.pkUser paramPkUser) {
				if (paramPkUser == null)
					throw new NullPointerException();
				ensurePkUsersIsMutable();
				this.pkUsers_.set(paramInt, paramPkUser);
				return this;
			}

			public ResponsePKUsers.Builder setPrompt(
					LZModelsPtlbuf.Prompt.PromptBuilder paramPromptBuilder) {
				this.prompt_ = paramPromptBuilder.build();
				this.bitField0_ = (0x1 | this.bitField0_);
				return this;
			}

			public ResponsePKUsers.Builder setPrompt(LZModelsPtlbuf.Prompt paramPrompt) {
				if (paramPrompt == null)
					throw new NullPointerException();
				this.prompt_ = paramPrompt;
				this.bitField0_ = (0x1 | this.bitField0_);
				return this;
			}

			public ResponsePKUsers.Builder setRcode(int paramInt) {
				this.bitField0_ = (0x2 | this.bitField0_);
				this.rcode_ = paramInt;
				return this;
			}
		}
	}

	public static abstract interface ResponsePKUsersOrBuilder extends
			MessageLiteOrBuilder {
		public abstract LZModelsPtlbuf.pkUser getPkUsers(int paramInt);

		public abstract int getPkUsersCount();

		public abstract List<LZModelsPtlbuf.pkUser> getPkUsersList();

		public abstract LZModelsPtlbuf.Prompt getPrompt();

		public abstract int getRcode();

		public abstract boolean hasPrompt();

		public abstract boolean hasRcode();
	}
}

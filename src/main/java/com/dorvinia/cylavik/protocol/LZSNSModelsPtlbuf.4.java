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
import java.util.Objects;

public final class LZSNSModelsPtlbuf {

	public static final class socialEntrance extends
			GeneratedMessageLite implements
			socialEntranceOrBuilder {

		/**
		 * Each parse goes through the stream constructor. parsePartialFrom skips the
		 * initialization check, which never fails for this message anyway.
		 */
		public static Parser<socialEntrance> PARSER =
				new AbstractParser<socialEntrance>() {
					@Override
					public socialEntrance parsePartialFrom(
							CodedInputStream input,
							ExtensionRegistryLite extensionRegistry)
							throws InvalidProtocolBufferException {
						return new socialEntrance(input, extensionRegistry);
					}
				};

		/**
		 * Presence bits: 0x001 id, 0x002 imageUrl, 0x004 aspect, 0x008 text, 0x010 animationUrl,
		 * 0x020 isRepeated, 0x040 action, 0x080 flag, 0x100 svgaAnimUrl, 0x200 type, 0x400 title.
		 */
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

		public static final class Builder extends
				GeneratedMessageLite.Builder implements
				socialEntranceOrBuilder {

			private Builder() {
				super();
				init();
			}

			private static Builder create() {
				return new Builder();
			}

			private void init() {
			}

			@Override
			public Builder clear() {
				super.clear();
				id_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				imageUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				aspect_ = 0F;
				bitField0_ = (bitField0_ & ~0x00000004);
				text_ = "";
				bitField0_ = (bitField0_ & ~0x00000008);
				animationUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00000010);
				isRepeated_ = false;
				bitField0_ = (bitField0_ & ~0x00000020);
				action_ = "";
				bitField0_ = (bitField0_ & ~0x00000040);
				flag_ = 0;
				bitField0_ = (bitField0_ & ~0x00000080);
				svgaAnimUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00000100);
				type_ = 0;
				bitField0_ = (bitField0_ & ~0x00000200);
				title_ = "";
				bitField0_ = (bitField0_ & ~0x00000400);
				return this;
			}

			@Override
			public Builder clone() {
				// The copy goes through buildPartial and mergeFrom, so only fields with a set
				// has-bit reach the new builder. Unset fields come back as defaults.
				return create().mergeFrom(buildPartial());
			}

			@Override
			public socialEntrance getDefaultInstanceForType() {
				return socialEntrance.getDefaultInstance();
			}

			@Override
			public socialEntrance build() {
				socialEntrance result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public socialEntrance buildPartial() {
				socialEntrance result = new socialEntrance(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.id_ = id_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.imageUrl_ = imageUrl_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.aspect_ = aspect_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.text_ = text_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.animationUrl_ = animationUrl_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.isRepeated_ = isRepeated_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.action_ = action_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000080;
				}
				result.flag_ = flag_;
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000100;
				}
				result.svgaAnimUrl_ = svgaAnimUrl_;
				if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
					to_bitField0_ |= 0x00000200;
				}
				result.type_ = type_;
				if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
					to_bitField0_ |= 0x00000400;
				}
				result.title_ = title_;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			@Override
			public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
				return mergeFrom((socialEntrance) other);
			}

			/**
			 * Only fields whose has-bit is set in other overwrite this builder; the rest keep
			 * their current values. Passing the default instance returns immediately. Unknown
			 * fields are appended, not replaced, so merging the same message twice repeats them.
			 */
			public Builder mergeFrom(socialEntrance other) {
				if (other == socialEntrance.getDefaultInstance()) return this;
				if (other.hasId()) {
					setId(other.getId());
				}
				if (other.hasImageUrl()) {
					bitField0_ |= 0x00000002;
					imageUrl_ = other.imageUrl_;

				}
				if (other.hasAspect()) {
					setAspect(other.getAspect());
				}
				if (other.hasText()) {
					bitField0_ |= 0x00000008;
					text_ = other.text_;

				}
				if (other.hasAnimationUrl()) {
					bitField0_ |= 0x00000010;
					animationUrl_ = other.animationUrl_;

				}
				if (other.hasIsRepeated()) {
					setIsRepeated(other.getIsRepeated());
				}
				if (other.hasAction()) {
					bitField0_ |= 0x00000040;
					action_ = other.action_;

				}
				if (other.hasFlag()) {
					setFlag(other.getFlag());
				}
				if (other.hasSvgaAnimUrl()) {
					bitField0_ |= 0x00000100;
					svgaAnimUrl_ = other.svgaAnimUrl_;

				}
				if (other.hasType()) {
					setType(other.getType());
				}
				if (other.hasTitle()) {
					bitField0_ |= 0x00000400;
					title_ = other.title_;

				}
				setUnknownFields(getUnknownFields().concat(other.unknownFields));
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				socialEntrance parsedMessage = null;
				// A failed parse still merges whatever fields were read before the error (the
				// unfinished message) in the finally block, then rethrows. The builder is left
				// holding that partial data rather than its prior state.
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (socialEntrance) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			/**
			 * Uses the same presence layout as the message. For example, setId then setText gives
			 * 0x001 | 0x008 = 0x009, and clearId then leaves 0x008.
			 */
			private int bitField0_;

			private long id_;
			/**
			 * Presence is tracked apart from the value: an explicit setId(0L) reports true here,
			 * while getId() returns 0L either way.
			 */
			public boolean hasId() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			public long getId() {
				return id_;
			}
			public Builder setId(long value) {
				bitField0_ |= 0x00000001;
				id_ = value;

				return this;
			}
			public Builder clearId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				id_ = 0L;

				return this;
			}

			private Object imageUrl_ = "";
			public boolean hasImageUrl() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			public String getImageUrl() {
				Object ref = imageUrl_;
				// The field holds either a String or a ByteString. Decoded text is cached only
				// when the bytes are valid UTF-8. Invalid bytes stay raw, so they are decoded
				// again on every call and are not lost.
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						imageUrl_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getImageUrlBytes() {
				Object ref = imageUrl_;
				// This caches the UTF-8 encoding in place of the String, so the field flips
				// between representations depending on which getter ran last.
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8((String) ref);
					imageUrl_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			public Builder setImageUrl(
					String value) {
				// The null check comes before the bit is set, so a null argument throws
				// NullPointerException and leaves the builder unchanged.
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000002;
				imageUrl_ = value;

				return this;
			}

			public Builder setImageUrlBytes(
					ByteString value) {
				// Raw bytes are stored without a UTF-8 check. An invalid sequence only shows up
				// later when getImageUrl decodes it.
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000002;
				imageUrl_ = value;

				return this;
			}
			public Builder clearImageUrl() {
				bitField0_ = (bitField0_ & ~0x00000002);
				// This resets to the default instance's value rather than a literal, so it tracks
				// whatever that instance returns.
				imageUrl_ = getDefaultInstance().getImageUrl();

				return this;
			}

			private float aspect_ ;
			/**
			 * A set aspect of 0F is still distinguishable from an unset one only through this bit.
			 */
			public boolean hasAspect() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			public float getAspect() {
				return aspect_;
			}
			public Builder setAspect(float value) {
				bitField0_ |= 0x00000004;
				aspect_ = value;

				return this;
			}
			public Builder clearAspect() {
				bitField0_ = (bitField0_ & ~0x00000004);
				aspect_ = 0F;

				return this;
			}

			private Object text_ = "";
			public boolean hasText() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}
			public String getText() {
				Object ref = text_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						text_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getTextBytes() {
				Object ref = text_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8((String) ref);
					text_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			public Builder setText(
					String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000008;
				text_ = value;

				return this;
			}

			public Builder setTextBytes(
					ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000008;
				text_ = value;

				return this;
			}
			public Builder clearText() {
				bitField0_ = (bitField0_ & ~0x00000008);
				text_ = getDefaultInstance().getText();

				return this;
			}

			private Object animationUrl_ = "";
			public boolean hasAnimationUrl() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}
			public String getAnimationUrl() {
				Object ref = animationUrl_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						animationUrl_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getAnimationUrlBytes() {
				Object ref = animationUrl_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8((String) ref);
					animationUrl_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			public Builder setAnimationUrl(
					String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000010;
				animationUrl_ = value;

				return this;
			}

			public Builder setAnimationUrlBytes(
					ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000010;
				animationUrl_ = value;

				return this;
			}
			public Builder clearAnimationUrl() {
				bitField0_ = (bitField0_ & ~0x00000010);
				animationUrl_ = getDefaultInstance().getAnimationUrl();

				return this;
			}

			private boolean isRepeated_ ;
			/**
			 * False is both the default and a valid set value; only the bit tells them apart.
			 */
			public boolean hasIsRepeated() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}
			public boolean getIsRepeated() {
				return isRepeated_;
			}
			public Builder setIsRepeated(boolean value) {
				bitField0_ |= 0x00000020;
				isRepeated_ = value;

				return this;
			}
			public Builder clearIsRepeated() {
				bitField0_ = (bitField0_ & ~0x00000020);
				isRepeated_ = false;

				return this;
			}

			private Object action_ = "";
			public boolean hasAction() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}
			public String getAction() {
				Object ref = action_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						action_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getActionBytes() {
				Object ref = action_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8((String) ref);
					action_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			public Builder setAction(
					String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000040;
				action_ = value;

				return this;
			}

			public Builder setActionBytes(
					ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000040;
				action_ = value;

				return this;
			}
			public Builder clearAction() {
				bitField0_ = (bitField0_ & ~0x00000040);
				action_ = getDefaultInstance().getAction();

				return this;
			}

			private int flag_ ;
			public boolean hasFlag() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}
			public int getFlag() {
				return flag_;
			}
			public Builder setFlag(int value) {
				bitField0_ |= 0x00000080;
				flag_ = value;

				return this;
			}
			public Builder clearFlag() {
				bitField0_ = (bitField0_ & ~0x00000080);
				flag_ = 0;

				return this;
			}

			private Object svgaAnimUrl_ = "";
			public boolean hasSvgaAnimUrl() {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}
			public String getSvgaAnimUrl() {
				Object ref = svgaAnimUrl_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						svgaAnimUrl_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getSvgaAnimUrlBytes() {
				Object ref = svgaAnimUrl_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8((String) ref);
					svgaAnimUrl_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			public Builder setSvgaAnimUrl(
					String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000100;
				svgaAnimUrl_ = value;

				return this;
			}

			public Builder setSvgaAnimUrlBytes(
					ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000100;
				svgaAnimUrl_ = value;

				return this;
			}
			public Builder clearSvgaAnimUrl() {
				bitField0_ = (bitField0_ & ~0x00000100);
				svgaAnimUrl_ = getDefaultInstance().getSvgaAnimUrl();

				return this;
			}

			private int type_ ;
			public boolean hasType() {
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}
			public int getType() {
				return type_;
			}
			public Builder setType(int value) {
				bitField0_ |= 0x00000200;
				type_ = value;

				return this;
			}
			public Builder clearType() {
				bitField0_ = (bitField0_ & ~0x00000200);
				type_ = 0;

				return this;
			}

			private Object title_ = "";
			public boolean hasTitle() {
				return ((bitField0_ & 0x00000400) == 0x00000400);
			}
			public String getTitle() {
				Object ref = title_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						title_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getTitleBytes() {
				Object ref = title_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8((String) ref);
					title_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			public Builder setTitle(
					String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000400;
				title_ = value;

				return this;
			}

			public Builder setTitleBytes(
					ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000400;
				title_ = value;

				return this;
			}
			public Builder clearTitle() {
				bitField0_ = (bitField0_ & ~0x00000400);
				title_ = getDefaultInstance().getTitle();

				return this;
			}

		}
	}

	/**
	 * Shared read view for the message and its builder. Every has* method pairs with a getter that
	 * still returns a zero-like default when the field is unset.
	 */
	public interface socialEntranceOrBuilder extends
			MessageLiteOrBuilder {

		boolean hasId();
		long getId();

		boolean hasImageUrl();
		String getImageUrl();
		ByteString
		getImageUrlBytes();

		boolean hasAspect();
		float getAspect();

		boolean hasText();
		String getText();
		ByteString
		getTextBytes();

		boolean hasAnimationUrl();
		String getAnimationUrl();
		ByteString
		getAnimationUrlBytes();

		boolean hasIsRepeated();
		boolean getIsRepeated();

		boolean hasAction();
		String getAction();
		ByteString
		getActionBytes();

		boolean hasFlag();
		int getFlag();

		boolean hasSvgaAnimUrl();
		String getSvgaAnimUrl();
		ByteString
		getSvgaAnimUrlBytes();

		boolean hasType();
		int getType();

		boolean hasTitle();
		String getTitle();
		ByteString
		getTitleBytes();
	}
}

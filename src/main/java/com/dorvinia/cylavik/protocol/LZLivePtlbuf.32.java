package com.dorvinia.cylavik.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class LZLivePtlbuf {
    /**
     * Response message for live data. Every optional field owns one bit in bitField0_, and a
     * getter returns the stored value even when that bit is clear. Use the has-method to tell a
     * default that was sent from a field that was not sent.
     */
    public static final class ResponseLiveData extends GeneratedMessageLite implements ResponseLiveDataOrBuilder {

        /**
         * Parses without verifying required fields. Only build() performs that check; parsing
         * through this parser or mergeFrom(CodedInputStream) does not.
         */
        public static Parser<ResponseLiveData> PARSER = new AbstractParser<ResponseLiveData>() {
            @Override
            public ResponseLiveData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // All reading happens in the stream constructor, and any
                // InvalidProtocolBufferException it raises propagates to the caller.
                return new ResponseLiveData(input, extensionRegistry);
            }
        };

        /**
         * Presence mask of a built message, in the same layout as the builder's bitField:
         * 0x00000001 is rcode, then one bit per field in declaration order, up to 0x00080000 for
         * banMode. Only buildPartial writes it.
         */
        private int bitField0_;

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ResponseLiveData, Builder>
                implements ResponseLiveDataOrBuilder {

            private static Builder create() {
                return new Builder();
            }

            // Lite builders have no nested field builders to set up.
            private void initBuilders() {
            }

            /**
             * Goes through buildPartial, so a builder that build() would reject can still be
             * cloned. Message-typed fields end up pointing at the same instances in both builders.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ResponseLiveData getDefaultInstanceForType() {
                return ResponseLiveData.getDefaultInstance();
            }

            /**
             * Bit 0x00080000 is the highest presence bit, and it belongs to banMode.
             */
            @Override
            public boolean hasBanMode() {
                return ((bitField & 0x00080000) == 0x00080000);
            }

            /**
             * Rejects a result that isInitialized() reports as incomplete. Use buildPartial when a
             * partial message is acceptable.
             */
            public ResponseLiveData build() {
                ResponseLiveData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro getIntimacyRankIntro() {
                return intimacyRankIntro;
            }

            /**
             * Builds without the required-field check that build() makes. Values are copied by
             * plain assignment, so message-typed fields are shared by reference between this
             * builder and the result.
             */
            public ResponseLiveData buildPartial() {
                ResponseLiveData result = new ResponseLiveData(this);
                // Only the twenty presence bits below are carried over. For example, a builder
                // with bitField 0x00080020 (listeners and banMode set) yields bitField0_
                // 0x00080020, and any other bit in bitField is dropped.
                int from_bitField0_ = bitField;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied whether or not its bit is set. An unset field therefore
                // carries its initial or last-cleared value, and presence is known only from
                // bitField0_.
                result.rcode_ = rcode;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.timestamp_ = timestamp;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.live_ = live;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.state_ = state;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.time_ = time;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.listeners_ = listeners;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.totalListeners_ = totalListeners;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.delay_ = delay;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.litchiRankIntro_ = litchiRankIntro;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.myLive_ = myLive;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.jockey_ = jockey;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.userRole_ = userRole;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.callEnable_ = callEnable;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.previewTime_ = previewTime;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.userStatus_ = userStatus;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.jockeyLevels_ = jockeyLevels;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.intimacyRankIntro_ = intimacyRankIntro;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.userPlus_ = userPlus;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.prompt_ = prompt;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.banMode_ = banMode;
                // The presence mask is written last, after every value has been copied into the
                // result.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Returns every field to its initial value and clears its bit. Message fields go back
             * to their type's default instance, not null, so getters still return an object
             * afterwards.
             */
            @Override
            public Builder clear() {
                // The superclass state is reset first, before the per-field values and bits below.
                super.clear();
                rcode = 0;
                bitField = (bitField & ~0x00000001);
                timestamp = 0L;
                bitField = (bitField & ~0x00000002);
                live = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live.getDefaultInstance();
                bitField = (bitField & ~0x00000004);
                state = 0;
                bitField = (bitField & ~0x00000008);
                time = 0L;
                bitField = (bitField & ~0x00000010);
                listeners = 0;
                bitField = (bitField & ~0x00000020);
                totalListeners = 0;
                bitField = (bitField & ~0x00000040);
                delay = 0;
                bitField = (bitField & ~0x00000080);
                litchiRankIntro = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro.getDefaultInstance();
                bitField = (bitField & ~0x00000100);
                myLive = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive.getDefaultInstance();
                bitField = (bitField & ~0x00000200);
                jockey = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser.getDefaultInstance();
                bitField = (bitField & ~0x00000400);
                userRole = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole.getDefaultInstance();
                bitField = (bitField & ~0x00000800);
                callEnable = 0;
                bitField = (bitField & ~0x00001000);
                previewTime = 0L;
                bitField = (bitField & ~0x00002000);
                userStatus = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus.getDefaultInstance();
                bitField = (bitField & ~0x00004000);
                jockeyLevels = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels.getDefaultInstance();
                bitField = (bitField & ~0x00008000);
                intimacyRankIntro = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro.getDefaultInstance();
                bitField = (bitField & ~0x00010000);
                userPlus = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus.getDefaultInstance();
                bitField = (bitField & ~0x00020000);
                prompt = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
                bitField = (bitField & ~0x00040000);
                banMode = false;
                bitField = (bitField & ~0x00080000);
                return this;
            }

            /**
             * Copies every field that other marks as present into this builder. Fields absent in
             * other keep their current value and bit.
             */
            public Builder mergeFrom(ResponseLiveData other) {
                // This is a reference comparison with the shared default instance. An empty
                // message that is a different object still walks every check below, with no
                // effect.
                if (other == ResponseLiveData.getDefaultInstance()) return this;
                if (other.hasRcode()) {
                    setRcode(other.getRcode());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasLive()) {
                    // Message-typed fields are combined with mergeX, which merges into any value
                    // already present. Scalar fields use setX, where the value from other simply
                    // wins.
                    mergeLive(other.getLive());
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasListeners()) {
                    setListeners(other.getListeners());
                }
                if (other.hasTotalListeners()) {
                    setTotalListeners(other.getTotalListeners());
                }
                if (other.hasDelay()) {
                    setDelay(other.getDelay());
                }
                if (other.hasLitchiRankIntro()) {
                    mergeLitchiRankIntro(other.getLitchiRankIntro());
                }
                if (other.hasMyLive()) {
                    mergeMyLive(other.getMyLive());
                }
                if (other.hasJockey()) {
                    mergeJockey(other.getJockey());
                }
                if (other.hasUserRole()) {
                    mergeUserRole(other.getUserRole());
                }
                if (other.hasCallEnable()) {
                    setCallEnable(other.getCallEnable());
                }
                if (other.hasPreviewTime()) {
                    setPreviewTime(other.getPreviewTime());
                }
                if (other.hasUserStatus()) {
                    mergeUserStatus(other.getUserStatus());
                }
                if (other.hasJockeyLevels()) {
                    mergeJockeyLevels(other.getJockeyLevels());
                }
                if (other.hasIntimacyRankIntro()) {
                    mergeIntimacyRankIntro(other.getIntimacyRankIntro());
                }
                if (other.hasUserPlus()) {
                    mergeUserPlus(other.getUserPlus());
                }
                if (other.hasPrompt()) {
                    mergePrompt(other.getPrompt());
                }
                if (other.hasBanMode()) {
                    setBanMode(other.getBanMode());
                }

                // Unknown fields from other are appended after this builder's own, so their order
                // is kept and the bytes of both survive a re-serialization.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Reads one message from the stream and merges it into this builder. Reading stops at
             * whatever end condition the parser applies.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ResponseLiveData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The try block only assigns the parsed message. When parsing fails partway,
                    // the exception still carries the fields read so far, and the finally block
                    // below merges them.
                    parsedMessage = (ResponseLiveData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // This runs on both success and failure, so after an
                        // InvalidProtocolBufferException the builder already holds every field
                        // decoded before the error. The exception is then rethrown, so callers
                        // must not treat a failed builder as untouched.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Presence mask for this builder. Each setX or mergeX ORs in the field's bit, and each
             * clearX and clear() masks it out. For example, 0x00000003 & ~0x00000001 leaves
             * 0x00000002, which keeps timestamp and drops rcode.
             */
            private int bitField;

            private int rcode;

            public int getRcode() {
                return rcode;
            }
            public Builder clearRcode() {
                bitField = (bitField & ~0x00000001);
                rcode = 0;

                return this;
            }

            private long timestamp;

            public long getTimestamp() {
                return timestamp;
            }
            public Builder clearTimestamp() {
                bitField = (bitField & ~0x00000002);
                timestamp = 0L;

                return this;
            }

            /**
             * This starts as the default instance, so getLive() returns a non-null object even
             * before any set or merge.
             */
            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live live = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live.getDefaultInstance();

            public boolean hasLive() {
                return ((bitField & 0x00000004) == 0x00000004);
            }
            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live getLive() {
                return live;
            }
            /**
             * A null value is refused before any state changes, so the field and its bit stay as
             * they were.
             */
            public Builder setLive(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                live = value;

                bitField |= 0x00000004;
                return this;
            }
            /**
             * Calls build() on the given builder right away, so later changes to that builder do
             * not reach this field. A null builder raises NullPointerException here and leaves the
             * bit unchanged.
             */
            public Builder setLive(
                    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live.LiveBuilder builderForValue) {
                live = builderForValue.build();

                bitField |= 0x00000004;
                return this;
            }
            public Builder mergeLive(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live value) {
                // A deep merge happens only when the field is marked present and is not the shared
                // default instance. Both conditions compare by reference, not by content.
                if (((bitField & 0x00000004) == 0x00000004) &&
                        live != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live.getDefaultInstance()) {
                    live =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live.newBuilder(live).mergeFrom(value).buildPartial();
                } else {
                    // The field was unset or still the default, so value is stored as is, by
                    // reference, rather than copied.
                    live = value;
                }

                // The bit is set in both branches, so a merge always leaves the field marked
                // present, even when value is the default instance.
                bitField |= 0x00000004;
                return this;
            }
            private int state;

            public int getState() {
                return state;
            }
            public Builder clearState() {
                bitField = (bitField & ~0x00000008);
                state = 0;

                return this;
            }

            private long time;

            public long getTime() {
                return time;
            }
            public Builder clearTime() {
                bitField = (bitField & ~0x00000010);
                time = 0L;

                return this;
            }

            private int listeners;

            public boolean hasListeners() {
                return ((bitField & 0x00000020) == 0x00000020);
            }
            public int getListeners() {
                return listeners;
            }
            public Builder setListeners(int value) {
                // The bit is set before the value. With a single thread the order has no visible
                // effect, because nothing reads in between.
                bitField |= 0x00000020;
                listeners = value;

                return this;
            }

            private int totalListeners;

            public int getTotalListeners() {
                return totalListeners;
            }
            public Builder clearTotalListeners() {
                bitField = (bitField & ~0x00000040);
                totalListeners = 0;

                return this;
            }

            private int delay;

            public boolean hasDelay() {
                return ((bitField & 0x00000080) == 0x00000080);
            }
            public int getDelay() {
                return delay;
            }
            public Builder setDelay(int value) {
                bitField |= 0x00000080;
                delay = value;

                return this;
            }

            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro litchiRankIntro = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro.getDefaultInstance();

            public boolean hasLitchiRankIntro() {
                return ((bitField & 0x00000100) == 0x00000100);
            }
            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro getLitchiRankIntro() {
                return litchiRankIntro;
            }
            public Builder setLitchiRankIntro(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                litchiRankIntro = value;

                bitField |= 0x00000100;
                return this;
            }
            public Builder setLitchiRankIntro(
                    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro.PropRankIntroBuilder builderForValue) {
                litchiRankIntro = builderForValue.build();

                bitField |= 0x00000100;
                return this;
            }
            public Builder mergeLitchiRankIntro(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro value) {
                if (((bitField & 0x00000100) == 0x00000100) &&
                        litchiRankIntro != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro.getDefaultInstance()) {
                    litchiRankIntro =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro.newBuilder(litchiRankIntro).mergeFrom(value).buildPartial();
                } else {
                    litchiRankIntro = value;
                }

                bitField |= 0x00000100;
                return this;
            }
            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive myLive = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive.getDefaultInstance();

            public boolean hasMyLive() {
                return ((bitField & 0x00000200) == 0x00000200);
            }
            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive getMyLive() {
                return myLive;
            }
            public Builder setMyLive(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                myLive = value;

                bitField |= 0x00000200;
                return this;
            }
            public Builder setMyLive(
                    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive.MyLiveBuilder builderForValue) {
                myLive = builderForValue.build();

                bitField |= 0x00000200;
                return this;
            }
            public Builder mergeMyLive(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive value) {
                if (((bitField & 0x00000200) == 0x00000200) &&
                        myLive != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive.getDefaultInstance()) {
                    myLive =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive.newBuilder(myLive).mergeFrom(value).buildPartial();
                } else {
                    myLive = value;
                }

                bitField |= 0x00000200;
                return this;
            }
            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser jockey = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser.getDefaultInstance();

            public boolean hasJockey() {
                return ((bitField & 0x00000400) == 0x00000400);
            }
            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser getJockey() {
                return jockey;
            }
            public Builder setJockey(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                jockey = value;

                bitField |= 0x00000400;
                return this;
            }
            public Builder setJockey(
                    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser.SimpleUserBuilder builderForValue) {
                jockey = builderForValue.build();

                bitField |= 0x00000400;
                return this;
            }
            public Builder mergeJockey(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser value) {
                if (((bitField & 0x00000400) == 0x00000400) &&
                        jockey != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser.getDefaultInstance()) {
                    jockey =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser.newBuilder(jockey).mergeFrom(value).buildPartial();
                } else {
                    jockey = value;
                }

                bitField |= 0x00000400;
                return this;
            }
            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole userRole = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole.getDefaultInstance();

            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole getUserRole() {
                return userRole;
            }
            public Builder setUserRole(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                userRole = value;

                bitField |= 0x00000800;
                return this;
            }
            public Builder setUserRole(
                    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole.UserRoleBuilder builderForValue) {
                userRole = builderForValue.build();

                bitField |= 0x00000800;
                return this;
            }
            public Builder mergeUserRole(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole value) {
                if (((bitField & 0x00000800) == 0x00000800) &&
                        userRole != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole.getDefaultInstance()) {
                    userRole =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole.newBuilder(userRole).mergeFrom(value).buildPartial();
                } else {
                    userRole = value;
                }

                bitField |= 0x00000800;
                return this;
            }
            /**
             * Resets to the default instance rather than null, so getUserRole() stays non-null
             * after a clear.
             */
            public Builder clearUserRole() {
                userRole = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole.getDefaultInstance();

                bitField = (bitField & ~0x00000800);
                return this;
            }
            private int callEnable;

            public boolean hasCallEnable() {
                return ((bitField & 0x00001000) == 0x00001000);
            }
            public int getCallEnable() {
                return callEnable;
            }
            public Builder setCallEnable(int value) {
                bitField |= 0x00001000;
                callEnable = value;

                return this;
            }

            private long previewTime;

            public boolean hasPreviewTime() {
                return ((bitField & 0x00002000) == 0x00002000);
            }
            public long getPreviewTime() {
                return previewTime;
            }
            public Builder setPreviewTime(long value) {
                bitField |= 0x00002000;
                previewTime = value;

                return this;
            }
            public Builder clearPreviewTime() {
                bitField = (bitField & ~0x00002000);
                previewTime = 0L;

                return this;
            }

            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus userStatus = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus.getDefaultInstance();

            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus getUserStatus() {
                return userStatus;
            }
            public Builder setUserStatus(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                userStatus = value;

                bitField |= 0x00004000;
                return this;
            }
            public Builder setUserStatus(
                    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus.UserStatusBuilder builderForValue) {
                userStatus = builderForValue.build();

                bitField |= 0x00004000;
                return this;
            }
            public Builder mergeUserStatus(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus value) {
                if (((bitField & 0x00004000) == 0x00004000) &&
                        userStatus != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus.getDefaultInstance()) {
                    userStatus =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus.newBuilder(userStatus).mergeFrom(value).buildPartial();
                } else {
                    userStatus = value;
                }

                bitField |= 0x00004000;
                return this;
            }
            public Builder clearUserStatus() {
                userStatus = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus.getDefaultInstance();

                bitField = (bitField & ~0x00004000);
                return this;
            }
            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels jockeyLevels = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels.getDefaultInstance();

            public boolean hasJockeyLevels() {
                return ((bitField & 0x00008000) == 0x00008000);
            }
            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels getJockeyLevels() {
                return jockeyLevels;
            }
            public Builder setJockeyLevels(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                jockeyLevels = value;

                bitField |= 0x00008000;
                return this;
            }
            public Builder setJockeyLevels(
                    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels.SimpleUserLevelsBuilder builderForValue) {
                jockeyLevels = builderForValue.build();

                bitField |= 0x00008000;
                return this;
            }
            public Builder mergeJockeyLevels(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels value) {
                if (((bitField & 0x00008000) == 0x00008000) &&
                        jockeyLevels != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels.getDefaultInstance()) {
                    jockeyLevels =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels.newBuilder(jockeyLevels).mergeFrom(value).buildPartial();
                } else {
                    jockeyLevels = value;
                }

                bitField |= 0x00008000;
                return this;
            }


            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro intimacyRankIntro = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro.getDefaultInstance();

            public boolean hasIntimacyRankIntro() {
                return ((bitField & 0x00010000) == 0x00010000);
            }

            public Builder setIntimacyRankIntro(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                intimacyRankIntro = value;

                bitField |= 0x00010000;
                return this;
            }

            public Builder setIntimacyRankIntro(
                    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro.IntimacyRankIntroBuilder builderForValue) {
                intimacyRankIntro = builderForValue.build();

                bitField |= 0x00010000;
                return this;
            }

            public Builder mergeIntimacyRankIntro(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro value) {
                if (((bitField & 0x00010000) == 0x00010000) &&
                        intimacyRankIntro != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro.getDefaultInstance()) {
                    intimacyRankIntro =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro.newBuilder(intimacyRankIntro).mergeFrom(value).buildPartial();
                } else {
                    intimacyRankIntro = value;
                }

                bitField |= 0x00010000;
                return this;
            }


            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus userPlus = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus.getDefaultInstance();

            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus getUserPlus() {
                return userPlus;
            }
            public Builder setUserPlus(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                userPlus = value;

                bitField |= 0x00020000;
                return this;
            }
            public Builder mergeUserPlus(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus value) {
                if (((bitField & 0x00020000) == 0x00020000) &&
                        userPlus != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus.getDefaultInstance()) {
                    userPlus =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus.newBuilder(userPlus).mergeFrom(value).buildPartial();
                } else {
                    userPlus = value;
                }

                bitField |= 0x00020000;
                return this;
            }
            public Builder clearUserPlus() {
                userPlus = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus.getDefaultInstance();

                bitField = (bitField & ~0x00020000);
                return this;
            }


            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt prompt = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();

            public boolean hasPrompt() {
                return ((bitField & 0x00040000) == 0x00040000);
            }

            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt() {
                return prompt;
            }

            public Builder mergePrompt(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt value) {
                if (((bitField & 0x00040000) == 0x00040000) &&
                        prompt != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance()) {
                    prompt =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.newBuilder(prompt).mergeFrom(value).buildPartial();
                } else {
                    prompt = value;
                }

                bitField |= 0x00040000;
                return this;
            }

            public Builder clearPrompt() {
                prompt = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();

                bitField = (bitField & ~0x00040000);
                return this;
            }

            /**
             * Defaults to false. Without hasBanMode() a false value cannot be told apart from an
             * unsent one.
             */
            private boolean banMode;

            public boolean getBanMode() {
                return banMode;
            }

            public Builder setBanMode(boolean value) {
                bitField |= 0x00080000;
                banMode = value;

                return this;
            }
            public Builder clearBanMode() {
                bitField = (bitField & ~0x00080000);
                banMode = false;

                return this;
            }
        }
        /**
         * Bytes for tags this class does not recognize, kept so that merge and re-serialization do
         * not lose them.
         */
        private final ByteString unknownFields;
        /**
         * These values are meaningful only together with bitField0_. An unset field still holds
         * its default or cleared value.
         */
        private LZModelsPtlbuf.Prompt prompt_;
        private boolean banMode_;
        private LZModelsPtlbuf.userPlus userPlus_;
        private LZModelsPtlbuf.intimacyRankIntro intimacyRankIntro_;
        private LZModelsPtlbuf.simpleUserLevels jockeyLevels_;
        private LZModelsPtlbuf.userStatus userStatus_;
        private long previewTime_;
        private int callEnable_;
        private LZModelsPtlbuf.userRole userRole_;
        private LZModelsPtlbuf.simpleUser jockey_;
        private LZModelsPtlbuf.myLive myLive_;
        private LZModelsPtlbuf.propRankIntro litchiRankIntro_;
        private int delay_;
        private int totalListeners_;
        private int listeners_;
        private long time_;
        private int state_;
        private LZModelsPtlbuf.live live_;
        private long timestamp_;
        private int rcode_;
    }
}

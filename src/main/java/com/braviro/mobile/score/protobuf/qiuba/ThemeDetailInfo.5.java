package com.braviro.mobile.score.protobuf.qiuba;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ThemeDetailInfo extends GeneratedMessageV3 implements ThemeDetailInfoOrBuilder {
    private static final ThemeDetailInfo DEFAULT_INSTANCE = new ThemeDetailInfo();
    /**
     * parsePartialFrom skips the required-field check. ThemeDetailInfo reports nothing missing, so
     * a partial parse still yields a usable message.
     */
    private static final Parser<ThemeDetailInfo> PARSER = new AbstractParser<ThemeDetailInfo>() {
        @Override
        public ThemeDetailInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse builds a new message. The parser itself holds no state and is shared.
            return new ThemeDetailInfo(input, extensionRegistry);
        }
    };

    private byte memoizedIsInitialized = -1;
    /**
     * Repeated fields of the outer message. They are read through the lists, never through
     * per-element fields.
     */
    private List<Author> agreeUserList_;
    private List<ThemeBasicInfo> otherThemeList_;
    private List<MatchInfo> matchList_;

    public static final class MatchInfo extends GeneratedMessageV3 implements MatchInfoOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use MatchInfo.newBuilder() to construct.
        private MatchInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            // -1 means unknown, 1 means true, 0 means false. MatchInfo has no required fields, so
            // the first check stores 1 and every call returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public interface GuessInfoOrBuilder extends MessageOrBuilder {

            int getKind();

            int getResult();

            float getHostOdds();

            float getGoal();

            float getGuestOdds();

            float getDrawOdds();
        }

        /**
         * The constants are listed by name, not number. The wire numbers are fixed, and writeTo
         * emits fields in ascending number order 1 to 12.
         */
        public static final int BALL_KIND_FIELD_NUMBER = 1;
        public static final int DETAIL_URL_FIELD_NUMBER = 12;
        public static final int GUESS_LIST_FIELD_NUMBER = 10;
        public static final int GUEST_NAME_FIELD_NUMBER = 5;
        public static final int GUEST_SCORE_FIELD_NUMBER = 9;
        public static final int HOST_NAME_FIELD_NUMBER = 4;
        public static final int HOST_SCORE_FIELD_NUMBER = 8;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int MATCH_STATE_FIELD_NUMBER = 7;
        public static final int MATCH_TIME_FIELD_NUMBER = 6;
        public static final int SCLASS_NAME_FIELD_NUMBER = 3;
        public static final int STATE_BRIEF_FIELD_NUMBER = 11;

        private int bitField0_;
        private int ballKind_;
        private int id_;
        /**
         * Holds a String or a ByteString, never another type. The getters below cast without
         * checking.
         */
        private volatile Object sclassName_;
        private volatile Object hostName_;
        private volatile Object guestName_;
        private int matchState_;
        private int hostScore_;
        private int guestScore_;
        private List<GuessInfo> guessList_;
        private StringValue detailUrl_;
        private StringValue stateBrief_;
        private Timestamp matchTime_;

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (ballKind_ != 0) {
                output.writeInt32(1, ballKind_);
            }
            if (id_ != 0) {
                output.writeInt32(2, id_);
            }
            // Proto3 scalars equal to their default (0, empty string) are never written. A reader
            // cannot tell "unset" from "set to 0" for these fields.
            if (!getSclassNameBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 3, sclassName_);
            }
            if (!getHostNameBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 4, hostName_);
            }
            if (!getGuestNameBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 5, guestName_);
            }
            if (matchTime_ != null) {
                output.writeMessage(6, getMatchTime());
            }
            if (matchState_ != 0) {
                output.writeInt32(7, matchState_);
            }
            if (hostScore_ != 0) {
                output.writeInt32(8, hostScore_);
            }
            if (guestScore_ != 0) {
                output.writeInt32(9, guestScore_);
            }
            // Each element is written as its own field-10 record, in list order. Parsing rebuilds
            // the list in the same order.
            for (int i = 0; i < guessList_.size(); i++) {
                output.writeMessage(10, guessList_.get(i));
            }
            if (stateBrief_ != null) {
                output.writeMessage(11, getStateBrief());
            }
            if (detailUrl_ != null) {
                output.writeMessage(12, getDetailUrl());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The message cannot change after build, so the first
            // result is reused. For example, id_ = 300 costs 1 tag byte plus 2 varint bytes, which
            // is 3. A negative int32 always costs 10 varint bytes.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (ballKind_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, ballKind_);
            }
            if (id_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, id_);
            }
            if (!getSclassNameBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, sclassName_);
            }
            if (!getHostNameBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, hostName_);
            }
            if (!getGuestNameBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, guestName_);
            }
            if (matchTime_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(6, getMatchTime());
            }
            if (matchState_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(7, matchState_);
            }
            if (hostScore_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(8, hostScore_);
            }
            if (guestScore_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(9, guestScore_);
            }
            for (int i = 0; i < guessList_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(10, guessList_.get(i));
            }
            if (stateBrief_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(11, getStateBrief());
            }
            if (detailUrl_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(12, getDetailUrl());
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of any other type fall back to the superclass comparison.
            if (!(obj instanceof ThemeDetailInfo.MatchInfo)) {
                return super.equals(obj);
            }
            ThemeDetailInfo.MatchInfo other = (ThemeDetailInfo.MatchInfo) obj;

            boolean result = true;
            result = result && (getBallKind()
                    == other.getBallKind());
            result = result && (getId()
                    == other.getId());
            result = result && getSclassName()
                    .equals(other.getSclassName());
            result = result && getHostName()
                    .equals(other.getHostName());
            result = result && getGuestName()
                    .equals(other.getGuestName());
            // Presence is compared first for message-typed fields. An unset matchTime differs from
            // one set to a zero Timestamp, although getMatchTime returns equal values for both.
            result = result && (hasMatchTime() == other.hasMatchTime());
            if (hasMatchTime()) {
                result = result && getMatchTime()
                        .equals(other.getMatchTime());
            }
            result = result && (getMatchState()
                    == other.getMatchState());
            result = result && (getHostScore()
                    == other.getHostScore());
            result = result && (getGuestScore()
                    == other.getGuestScore());
            result = result && getGuessListList()
                    .equals(other.getGuessListList());
            result = result && (hasStateBrief() == other.hasStateBrief());
            if (hasStateBrief()) {
                result = result && getStateBrief()
                        .equals(other.getStateBrief());
            }
            result = result && (hasDetailUrl() == other.hasDetailUrl());
            if (hasDetailUrl()) {
                result = result && getDetailUrl()
                        .equals(other.getDetailUrl());
            }
            return result;
        }

        @Override
        public int hashCode() {
            // A stored 0 means not yet computed. A message whose real hash is 0 is rehashed on
            // every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + BALL_KIND_FIELD_NUMBER;
            hash = (53 * hash) + getBallKind();
            hash = (37 * hash) + ID_FIELD_NUMBER;
            hash = (53 * hash) + getId();
            hash = (37 * hash) + SCLASS_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getSclassName().hashCode();
            hash = (37 * hash) + HOST_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getHostName().hashCode();
            hash = (37 * hash) + GUEST_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getGuestName().hashCode();
            if (hasMatchTime()) {
                hash = (37 * hash) + MATCH_TIME_FIELD_NUMBER;
                hash = (53 * hash) + getMatchTime().hashCode();
            }
            hash = (37 * hash) + MATCH_STATE_FIELD_NUMBER;
            hash = (53 * hash) + getMatchState();
            hash = (37 * hash) + HOST_SCORE_FIELD_NUMBER;
            hash = (53 * hash) + getHostScore();
            hash = (37 * hash) + GUEST_SCORE_FIELD_NUMBER;
            hash = (53 * hash) + getGuestScore();
            // Only present fields mix their number into the hash. This matches equals, where
            // absent and present fields never compare equal.
            if (getGuessListCount() > 0) {
                hash = (37 * hash) + GUESS_LIST_FIELD_NUMBER;
                hash = (53 * hash) + getGuessListList().hashCode();
            }
            if (hasStateBrief()) {
                hash = (37 * hash) + STATE_BRIEF_FIELD_NUMBER;
                hash = (53 * hash) + getStateBrief().hashCode();
            }
            if (hasDetailUrl()) {
                hash = (37 * hash) + DETAIL_URL_FIELD_NUMBER;
                hash = (53 * hash) + getDetailUrl().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        private static final ThemeDetailInfo.MatchInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ThemeDetailInfo.MatchInfo();
        }

        public static ThemeDetailInfo.MatchInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final com.google.protobuf.Parser<MatchInfo>
                PARSER = new com.google.protobuf.AbstractParser<MatchInfo>() {
            @Override
            public MatchInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new MatchInfo(input, extensionRegistry);
            }
        };

        public static com.google.protobuf.Parser<MatchInfo> parser() {
            return PARSER;
        }

        @Override
        public com.google.protobuf.Parser<MatchInfo> getParserForType() {
            return PARSER;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflection accessors on first use. Later calls return the same table.
            return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(MatchInfo.class, MatchInfo.Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Always the empty set, so fields read from the wire with unknown numbers are not
            // exposed through this getter.
            return UnknownFieldSet.getDefaultInstance();
        }

        public static MatchInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MatchInfo.Builder newBuilder(MatchInfo prototype) {
            // The prototype's set fields are merged onto a builder that starts from default
            // values.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static MatchInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MatchInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MatchInfo parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix and then that many bytes. At a clean end of stream it
            // returns null instead of throwing.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MatchInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public int getBallKind() {
            return ballKind_;
        }

        @Override
        public int getId() {
            return id_;
        }

        @Override
        public String getSclassName() {
            // The field holds either a String or a ByteString, whichever form was last asked for.
            // The first decode is stored back so later calls skip the UTF-8 conversion. The field
            // is volatile, and both forms carry the same text, so threads racing here store
            // equivalent values.
            Object ref = sclassName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                sclassName_ = s;
                return s;
            }
        }

        @Override
        public ByteString getSclassNameBytes() {
            Object ref = sclassName_;
            if (ref instanceof String) {
                // Storing the bytes replaces the cached String. Alternating calls to the String
                // and bytes getters therefore convert on every call.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                sclassName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getHostName() {
            Object ref = hostName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                hostName_ = s;
                return s;
            }
        }

        @Override
        public ByteString getHostNameBytes() {
            Object ref = hostName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                hostName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getGuestName() {
            Object ref = guestName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                guestName_ = s;
                return s;
            }
        }

        @Override
        public ByteString getGuestNameBytes() {
            Object ref = guestName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                guestName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasMatchTime() {
            return matchTime_ != null;
        }

        @Override
        public Timestamp getMatchTime() {
            // Never returns null. When the field is unset, callers get the default Timestamp and
            // must use hasMatchTime to tell the cases apart.
            return matchTime_ == null ? Timestamp.getDefaultInstance() : matchTime_;
        }

        @Override
        public TimestampOrBuilder getMatchTimeOrBuilder() {
            return getMatchTime();
        }

        @Override
        public int getMatchState() {
            return matchState_;
        }

        @Override
        public int getHostScore() {
            return hostScore_;
        }

        @Override
        public int getGuestScore() {
            return guestScore_;
        }

        @Override
        public List<GuessInfo> getGuessListList() {
            return guessList_;
        }

        @Override
        public List<? extends GuessInfoOrBuilder> getGuessListOrBuilderList() {
            return guessList_;
        }

        @Override
        public int getGuessListCount() {
            return guessList_.size();
        }

        @Override
        public GuessInfo getGuessList(int index) {
            return guessList_.get(index);
        }

        @Override
        public GuessInfoOrBuilder getGuessListOrBuilder(int index) {
            return guessList_.get(index);
        }

        @Override
        public boolean hasStateBrief() {
            return stateBrief_ != null;
        }

        @Override
        public StringValue getStateBrief() {
            // The StringValue wrapper lets an absent brief (hasStateBrief false) differ from a
            // present empty string.
            return stateBrief_ == null ? StringValue.getDefaultInstance() : stateBrief_;
        }

        @Override
        public StringValueOrBuilder getStateBriefOrBuilder() {
            return getStateBrief();
        }

        @Override
        public boolean hasDetailUrl() {
            return detailUrl_ != null;
        }

        @Override
        public StringValue getDetailUrl() {
            // Same rule as stateBrief: use hasDetailUrl to tell absent from an empty URL.
            return detailUrl_ == null ? StringValue.getDefaultInstance() : detailUrl_;
        }

        @Override
        public StringValueOrBuilder getDetailUrlOrBuilder() {
            return getDetailUrl();
        }
    }

    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            ThemeDetailInfoOrBuilder {
        private RepeatedFieldBuilderV3<Author, Author.Builder, AuthorOrBuilder> agreeUserListBuilder_;
        private RepeatedFieldBuilderV3<MatchInfo, MatchInfo.Builder, MatchInfoOrBuilder> matchListBuilder_;
        private RepeatedFieldBuilderV3<ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder> otherThemeListBuilder_;
        /**
         * These start as the shared immutable empty list. Writing to them without the ensure step
         * first would throw.
         */
        private List<Author> agreeUserList_ = Collections.emptyList();
        private List<ThemeBasicInfo> otherThemeList_ = Collections.emptyList();
        private List<MatchInfo> matchList_ = Collections.emptyList();

        public Builder addAgreeUserList(
                Author.Builder builderForValue) {
            // Once a nested field builder exists, it owns the list and all edits go through it.
            // Otherwise the plain list is used, and it is copied to a mutable list on the first
            // write.
            if (agreeUserListBuilder_ == null) {
                ensureAgreeUserListIsMutable();
                // build() takes a snapshot. Later changes to builderForValue do not reach the
                // stored element.
                agreeUserList_.add(builderForValue.build());
                // Tells any parent builder that this builder changed.
                onChanged();
            } else {
                agreeUserListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addMatchList(
                MatchInfo.Builder builderForValue) {
            if (matchListBuilder_ == null) {
                ensureMatchListIsMutable();
                matchList_.add(builderForValue.build());
                onChanged();
            } else {
                matchListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addOtherThemeList(
                ThemeBasicInfo.Builder builderForValue) {
            if (otherThemeListBuilder_ == null) {
                ensureOtherThemeListIsMutable();
                otherThemeList_.add(builderForValue.build());
                onChanged();
            } else {
                otherThemeListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addAgreeUserList(
                int index, Author.Builder builderForValue) {
            if (agreeUserListBuilder_ == null) {
                ensureAgreeUserListIsMutable();
                // index must lie in 0..size. List.add throws IndexOutOfBoundsException otherwise.
                agreeUserList_.add(index, builderForValue.build());
                onChanged();
            } else {
                agreeUserListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addMatchList(
                int index, MatchInfo.Builder builderForValue) {
            if (matchListBuilder_ == null) {
                ensureMatchListIsMutable();
                matchList_.add(index, builderForValue.build());
                onChanged();
            } else {
                matchListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addOtherThemeList(
                int index, ThemeBasicInfo.Builder builderForValue) {
            if (otherThemeListBuilder_ == null) {
                ensureOtherThemeListIsMutable();
                otherThemeList_.add(index, builderForValue.build());
                onChanged();
            } else {
                otherThemeListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ThemeDetailInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keep the partially read message before rethrowing, so the finally block can
                // still merge it. unwrapIOException rethrows the underlying IOException when the
                // failure came from the stream rather than from bad bytes.
                parsedMessage = (ThemeDetailInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Whatever was read before a failure is still merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder always reports itself complete.
            return true;
        }

        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // The given set is dropped. This builder keeps no unknown fields.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // The given set is dropped here too, so merging adds no unknown fields.
            return this;
        }
    }

}

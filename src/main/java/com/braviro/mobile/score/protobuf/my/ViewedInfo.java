/*
 * Holds one record of a user, an integer article type, a team group and a check time, and converts
 * it to and from the protobuf wire format. Bytes come in through the static parse methods to
 * PARSER, which runs the private stream constructor and reads tags until end of input. Outgoing
 * data goes through writeTo, whose size is first worked out and cached by getSerializedSize.
 * Values are assembled in the nested Builder. Each message field there is held either as a plain
 * value or, once a nested builder is requested, by a lazily created SingleFieldBuilderV3, and
 * buildPartial copies whichever is active into a new message.
 */
package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.braviro.mobile.score.protobuf.base.Group;
import com.braviro.mobile.score.protobuf.base.GroupOrBuilder;
import com.braviro.mobile.score.protobuf.base.User;
import com.braviro.mobile.score.protobuf.base.UserOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Protobuf type {@code com.braviro.mobile.score.protobuf.my.ViewedInfo}
 */
public final class ViewedInfo extends GeneratedMessageV3 implements ViewedInfoOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Field numbers used on the wire and in hashCode. The parser's tag constants are these numbers
     * shifted left three bits, with the wire type in the low bits: user 1<<3|2 = 10, articleType
     * 2<<3|0 = 16, team 3<<3|2 = 26 and checkTime 4<<3|2 = 34.
     */
    public static final int ARTICLE_TYPE_FIELD_NUMBER = 2;
    public static final int CHECK_TIME_FIELD_NUMBER = 4;
    public static final int TEAM_FIELD_NUMBER = 3;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Every static parse overload ends here. parsePartialFrom delegates to the stream constructor
     * and does not itself check isInitialized.
     */
    private static final Parser<ViewedInfo> PARSER = new AbstractParser<ViewedInfo>() {
        @Override
        public ViewedInfo parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return new ViewedInfo(input, extensionRegistry);
        }
    };
    /**
     * Shared empty message with all fields unset. toBuilder and Builder.mergeFrom recognise it by
     * identity and skip copying.
     */
    private static final ViewedInfo DEFAULT_INSTANCE = new ViewedInfo();
    /**
     * For the three message fields, null means unset: hasX tests for null and getX substitutes the
     * type's default instance. articleType has no presence, so 0 counts as not set.
     */
    private int articleType_;
    private Timestamp checkTime_;
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    private Group team_;
    private User user_;

    // Use ViewedInfo.newBuilder() to construct.
    private ViewedInfo(GeneratedMessageV3.Builder<?> builder) {
        // Used by Builder.buildPartial, which assigns the four fields straight after this call.
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and as the first step of the stream constructor, so parsing starts
     * from all fields unset.
     */
    private ViewedInfo() {
        articleType_ = 0;
    }

    public static ViewedInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return ViewedInfoOuterClass.internal_static_my_ViewedInfo_descriptor;
    }

    public static Parser<ViewedInfo> parser() {
        return PARSER;
    }

    /**
     * Because toBuilder special-cases DEFAULT_INSTANCE, this yields a fresh empty Builder without
     * any merge.
     */
    public static ViewedInfo.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throws InvalidProtocolBufferException on malformed bytes. The ByteString, byte[] and stream
     * overloads all share PARSER, so they decode identically.
     */
    public static ViewedInfo parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ViewedInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ViewedInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ViewedInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Wraps PARSER so that a failing stream surfaces as an IOException rather than a protocol
     * exception.
     */
    public static ViewedInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ViewedInfo parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages
     * written back to back can be read from one stream in turn.
     */
    public static ViewedInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ViewedInfo parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ViewedInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ViewedInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ViewedInfo.Builder newBuilder(
            ViewedInfo prototype) {
        // Copies the prototype into a fresh builder through mergeFrom. An articleType of 0 or an
        // unset message field in the prototype therefore leaves the builder's default in place.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public ViewedInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Reflection table used by the base class for descriptor-based access;
        // ensureFieldAccessorsInitialized binds it to this class and its Builder.
        return ViewedInfoOuterClass.internal_static_my_ViewedInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ViewedInfo.class, ViewedInfo.Builder.class);
    }

    /**
     * No branch here can store 0, so the first call stores 1 and returns true, and later calls
     * return the cached answer.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Objects that are not ViewedInfo fall back to the base class comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ViewedInfo)) {
            return super.equals(obj);
        }
        ViewedInfo other = (ViewedInfo) obj;

        // Message fields are compared for presence before value, so an unset user differs from a
        // user explicitly set to User's default instance. articleType is always compared because
        // it has no presence.
        boolean result = true;
        result = result && (hasUser() == other.hasUser());
        if (hasUser()) {
            result = result && getUser().equals(other.getUser());
        }
        result = result && (getArticleType() == other.getArticleType());
        result = result && (hasTeam() == other.hasTeam());
        if (hasTeam()) {
            result = result && getTeam().equals(other.getTeam());
        }
        result = result && (hasCheckTime() == other.hasCheckTime());
        if (hasCheckTime()) {
            result = result && getCheckTime().equals(other.getCheckTime());
        }
        return result;
    }

    @Override
    public int getArticleType() {
        return articleType_;
    }

    @Override
    public Timestamp getCheckTime() {
        // Never returns null: when unset it returns Timestamp's default instance, so callers must
        // use hasCheckTime to tell unset from a zero timestamp.
        return checkTime_ == null ? Timestamp.getDefaultInstance() : checkTime_;
    }

    @Override
    public TimestampOrBuilder getCheckTimeOrBuilder() {
        return getCheckTime();
    }

    @Override
    public Parser<ViewedInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize of -1 means not yet computed. The fields do not change after construction,
        // so the cached value stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // The conditions here must match writeTo exactly, or the reported size will not equal the
        // bytes written. For example, articleType 5 with nothing else set gives 1 tag byte plus 1
        // varint byte = 2.
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        // A zero articleType adds nothing. A negative value costs 10 varint bytes plus the tag,
        // because int32 is sign-extended to 64 bits on the wire.
        if (articleType_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, articleType_);
        }
        if (team_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getTeam());
        }
        if (checkTime_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, getCheckTime());
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public Group getTeam() {
        return team_ == null ? Group.getDefaultInstance() : team_;
    }

    @Override
    public GroupOrBuilder getTeamOrBuilder() {
        return getTeam();
    }

    /**
     * Always reports an empty set; the stream constructor skips unrecognised tags instead of
     * keeping them.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public User getUser() {
        return user_ == null ? User.getDefaultInstance() : user_;
    }

    @Override
    public UserOrBuilder getUserOrBuilder() {
        return getUser();
    }

    @Override
    public boolean hasCheckTime() {
        return checkTime_ != null;
    }

    @Override
    public boolean hasTeam() {
        return team_ != null;
    }

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed, so a message whose hash works out to exactly
        // 0 recomputes it on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor and then each field in field-number order. Message fields
        // contribute only when present, and articleType always contributes, which mirrors the
        // checks in equals so equal messages hash equally.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasUser()) {
            hash = (37 * hash) + USER_FIELD_NUMBER;
            hash = (53 * hash) + getUser().hashCode();
        }
        hash = (37 * hash) + ARTICLE_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getArticleType();
        if (hasTeam()) {
            hash = (37 * hash) + TEAM_FIELD_NUMBER;
            hash = (53 * hash) + getTeam().hashCode();
        }
        if (hasCheckTime()) {
            hash = (37 * hash) + CHECK_TIME_FIELD_NUMBER;
            hash = (53 * hash) + getCheckTime().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent link lets changes made inside this builder notify the enclosing builder that
        // owns it.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public ViewedInfo.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ViewedInfo.Builder toBuilder() {
        // The default instance yields an empty builder directly; any other message is copied in
        // through Builder.mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new ViewedInfo.Builder() : new ViewedInfo.Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Writes fields in field-number order and omits unset message fields and a zero
        // articleType. A message with nothing set writes no bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (articleType_ != 0) {
            output.writeInt32(2, articleType_);
        }
        if (team_ != null) {
            output.writeMessage(3, getTeam());
        }
        if (checkTime_ != null) {
            output.writeMessage(4, getCheckTime());
        }
    }

    /**
     * Reads tags one at a time. Each recognised tag stores or merges its field and continues the
     * loop, and an unrecognised tag is skipped.
     */
    private ViewedInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();

        boolean done = false;

        while (!done) {
            try {
                try {
                    // readTag returns 0 at the end of input, which falls through to done = true
                    // below.
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag != 10) {
                            if (tag != 16) {
                                if (tag != 26) {
                                    if (tag != 34) {
                                        // skipField returns false for an end-group tag, which also
                                        // ends this message.
                                        if (input.skipField(tag)) {
                                            continue;
                                        }

                                        done = true;
                                        continue;
                                    }
                                    // If checkTime already appeared earlier in the input, the new
                                    // occurrence is merged on top of the old one instead of
                                    // replacing it, following protobuf's rule for repeated
                                    // singular message fields.
                                    Timestamp.Builder subBuilder = null;
                                    if (this.checkTime_ != null) subBuilder = this.checkTime_.toBuilder();
                                    this.checkTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.checkTime_);
                                        this.checkTime_ = subBuilder.buildPartial();
                                    }
                                    continue;
                                }
                                // Same merge-on-repeat handling for team.
                                Group.Builder subBuilder = null;
                                if (this.team_ != null) subBuilder = this.team_.toBuilder();
                                this.team_ = input.readMessage(Group.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.team_);
                                    this.team_ = subBuilder.buildPartial();
                                }
                                continue;
                            }
                            // A repeated articleType tag simply overwrites, so the last value read
                            // wins.
                            this.articleType_ = input.readInt32();
                            continue;
                        }
                        // Same merge-on-repeat handling for user.
                        User.Builder subBuilder = null;
                        if (this.user_ != null) subBuilder = this.user_.toBuilder();
                        this.user_ = input.readMessage(User.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.user_);
                            this.user_ = subBuilder.buildPartial();
                        }
                        continue;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so callers such as Builder.mergeFrom can
                    // still recover the fields read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    // Other I/O failures are rewrapped as protocol exceptions carrying the same
                    // partial message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // Runs makeExtensionsImmutable on the failure path too before rethrowing, so both
                // exits finish the same way.
                makeExtensionsImmutable();
                throw e;
            }
            // Reached only when readTag returned 0, since every other path continues or throws.
            done = true;
        }
        makeExtensionsImmutable();
    }

    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.my.ViewedInfo}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ViewedInfoOrBuilder {
        /**
         * For each message field exactly one holder is active at a time: the plain value until its
         * field builder is created, then only the field builder, with the plain value set to null.
         * hasX and getX check both.
         */
        private int articleType_;
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> checkTimeBuilder_;
        private Timestamp checkTime_ = null;
        private SingleFieldBuilderV3<Group, Group.Builder, GroupOrBuilder> teamBuilder_;
        private Group team_ = null;
        private SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> userBuilder_;
        private User user_ = null;

        // Construct using ViewedInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Lazily creates the field builder, seeding it with the current checkTime or the default
         * instance, and then nulls checkTime_ so the builder becomes the single source of the
         * value.
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getCheckTimeFieldBuilder() {
            if (checkTimeBuilder_ == null) {
                checkTimeBuilder_ = new SingleFieldBuilderV3<>(
                        getCheckTime(),
                        getParentForChildren(),
                        isClean());
                checkTime_ = null;
            }
            return checkTimeBuilder_;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ViewedInfoOuterClass.internal_static_my_ViewedInfo_descriptor;
        }

        /**
         * Same lazy switch to a field builder for team.
         */
        private SingleFieldBuilderV3<Group, Group.Builder, GroupOrBuilder> getTeamFieldBuilder() {
            if (teamBuilder_ == null) {
                teamBuilder_ = new SingleFieldBuilderV3<>(
                        getTeam(),
                        getParentForChildren(),
                        isClean());
                team_ = null;
            }
            return teamBuilder_;
        }

        /**
         * Same lazy switch to a field builder for user.
         */
        private SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> getUserFieldBuilder() {
            if (userBuilder_ == null) {
                userBuilder_ = new SingleFieldBuilderV3<>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                user_ = null;
            }
            return userBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the same reflection table as the message, so descriptor-based setField and
            // clearField reach these fields.
            return ViewedInfoOuterClass.internal_static_my_ViewedInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ViewedInfo.class, ViewedInfo.Builder.class);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public ViewedInfo build() {
            ViewedInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ViewedInfo buildPartial() {
            // Takes each message field from its field builder when one exists and from the plain
            // value otherwise. articleType is copied as is.
            ViewedInfo result = new ViewedInfo(this);
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                result.user_ = userBuilder_.build();
            }
            result.articleType_ = articleType_;
            if (teamBuilder_ == null) {
                result.team_ = team_;
            } else {
                result.team_ = teamBuilder_.build();
            }
            if (checkTimeBuilder_ == null) {
                result.checkTime_ = checkTime_;
            } else {
                result.checkTime_ = checkTimeBuilder_.build();
            }
            onBuilt();
            return result;
        }

        /**
         * Resets all four fields and drops every field builder, so a later getXBuilder call starts
         * again from the default instance.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (userBuilder_ == null) {
                user_ = null;
            } else {
                user_ = null;
                userBuilder_ = null;
            }
            articleType_ = 0;

            if (teamBuilder_ == null) {
                team_ = null;
            } else {
                team_ = null;
                teamBuilder_ = null;
            }
            if (checkTimeBuilder_ == null) {
                checkTime_ = null;
            } else {
                checkTime_ = null;
                checkTimeBuilder_ = null;
            }
            return this;
        }

        /**
         * Resets to 0, which also means writeTo will omit the field.
         */
        public Builder clearArticleType() {
            articleType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Either branch leaves checkTime unset, because the plain value is nulled and any field
         * builder is discarded.
         */
        public Builder clearCheckTime() {
            if (checkTimeBuilder_ == null) {
                checkTime_ = null;
                onChanged();
            } else {
                checkTime_ = null;
                checkTimeBuilder_ = null;
            }

            return this;
        }

        /**
         * Either branch leaves team unset.
         */
        public Builder clearTeam() {
            if (teamBuilder_ == null) {
                team_ = null;
                onChanged();
            } else {
                team_ = null;
                teamBuilder_ = null;
            }

            return this;
        }

        /**
         * Either branch leaves user unset.
         */
        public Builder clearUser() {
            if (userBuilder_ == null) {
                user_ = null;
                onChanged();
            } else {
                user_ = null;
                userBuilder_ = null;
            }

            return this;
        }

        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public int getArticleType() {
            return articleType_;
        }

        /**
         * Accepts any int. A value of 0 is indistinguishable from unset once serialised.
         */
        public Builder setArticleType(int value) {

            articleType_ = value;
            onChanged();
            return this;
        }

        /**
         * Reads through the field builder when one exists, so edits made via getCheckTimeBuilder
         * are visible here.
         */
        @Override
        public Timestamp getCheckTime() {
            if (checkTimeBuilder_ == null) {
                return checkTime_ == null ? Timestamp.getDefaultInstance() : checkTime_;
            } else {
                return checkTimeBuilder_.getMessage();
            }
        }

        /**
         * Switches checkTime into builder mode. From then on hasCheckTime returns true even if
         * nothing was edited, because the field builder exists.
         */
        public Timestamp.Builder getCheckTimeBuilder() {
            onChanged();
            return getCheckTimeFieldBuilder().getBuilder();
        }

        /**
         * Returns the live builder view when in builder mode, which avoids building a Timestamp
         * just to read it.
         */
        @Override
        public TimestampOrBuilder getCheckTimeOrBuilder() {
            if (checkTimeBuilder_ != null) {
                return checkTimeBuilder_.getMessageOrBuilder();
            } else {
                return checkTime_ == null ? Timestamp.getDefaultInstance() : checkTime_;
            }
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ViewedInfoOuterClass.internal_static_my_ViewedInfo_descriptor;
        }

        @Override
        public ViewedInfo getDefaultInstanceForType() {
            return ViewedInfo.getDefaultInstance();
        }

        @Override
        public Group getTeam() {
            if (teamBuilder_ == null) {
                return team_ == null ? Group.getDefaultInstance() : team_;
            } else {
                return teamBuilder_.getMessage();
            }
        }

        /**
         * Switches team into builder mode, after which hasTeam returns true.
         */
        public Group.Builder getTeamBuilder() {
            onChanged();
            return getTeamFieldBuilder().getBuilder();
        }

        @Override
        public GroupOrBuilder getTeamOrBuilder() {
            if (teamBuilder_ != null) {
                return teamBuilder_.getMessageOrBuilder();
            } else {
                return team_ == null ? Group.getDefaultInstance() : team_;
            }
        }

        @Override
        public User getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? User.getDefaultInstance() : user_;
            } else {
                return userBuilder_.getMessage();
            }
        }

        /**
         * Switches user into builder mode, after which hasUser returns true.
         */
        public User.Builder getUserBuilder() {
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        @Override
        public UserOrBuilder getUserOrBuilder() {
            if (userBuilder_ != null) {
                return userBuilder_.getMessageOrBuilder();
            } else {
                return user_ == null ? User.getDefaultInstance() : user_;
            }
        }

        @Override
        public boolean hasCheckTime() {
            // True once a field builder exists, even if it only holds the default instance.
            return checkTimeBuilder_ != null || checkTime_ != null;
        }

        @Override
        public boolean hasTeam() {
            return teamBuilder_ != null || team_ != null;
        }

        @Override
        public boolean hasUser() {
            return userBuilder_ != null || user_ != null;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * When a check time is already present, the fields set in value override it and the rest
         * are kept. Since Timestamp zero fields count as unset, merging seconds=20,nanos=0 into
         * seconds=10,nanos=5 gives seconds=20,nanos=5. When none is present, value is adopted as
         * is.
         */
        public Builder mergeCheckTime(Timestamp value) {
            if (checkTimeBuilder_ == null) {
                if (checkTime_ != null) {
                    checkTime_ =
                            Timestamp.newBuilder(checkTime_).mergeFrom(value).buildPartial();
                } else {
                    checkTime_ = value;
                }
                onChanged();
            } else {
                checkTimeBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * A ViewedInfo goes to the typed merge below; any other message type goes through the base
         * class's descriptor-driven merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ViewedInfo) {
                return mergeFrom((ViewedInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ViewedInfo other) {
            // The default instance contributes nothing, so it is skipped by identity check.
            if (other == ViewedInfo.getDefaultInstance()) return this;
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            // articleType is copied only when nonzero. Merging a message whose articleType is 0
            // therefore keeps the builder's current value, for example 7 stays 7.
            if (other.getArticleType() != 0) {
                setArticleType(other.getArticleType());
            }
            if (other.hasTeam()) {
                mergeTeam(other.getTeam());
            }
            if (other.hasCheckTime()) {
                mergeCheckTime(other.getCheckTime());
            }
            onChanged();
            return this;
        }

        /**
         * Parses a whole message from the stream and then merges it into this builder.
         */
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ViewedInfo parsedMessage = null;
            try {
                // On a parse error the partial message is taken from the exception, merged in by
                // the finally block, and the error is rethrown, unwrapped to its IOException cause
                // when it has one. Fields read before the failure are therefore kept.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (ViewedInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Discards the given set and returns this builder, in line with the message reporting no
         * unknown fields.
         */
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Likewise ignores the given set.
         */
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Same merge rules as mergeCheckTime, applied to team.
         */
        public Builder mergeTeam(Group value) {
            if (teamBuilder_ == null) {
                if (team_ != null) {
                    team_ =
                            Group.newBuilder(team_).mergeFrom(value).buildPartial();
                } else {
                    team_ = value;
                }
                onChanged();
            } else {
                teamBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Same merge rules as mergeCheckTime, applied to user.
         */
        public Builder mergeUser(User value) {
            if (userBuilder_ == null) {
                if (user_ != null) {
                    user_ =
                            User.newBuilder(user_).mergeFrom(value).buildPartial();
                } else {
                    user_ = value;
                }
                onChanged();
            } else {
                userBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * In plain mode a null value is rejected before anything changes; in builder mode the
         * value goes to the field builder.
         */
        public Builder setCheckTime(Timestamp value) {
            if (checkTimeBuilder_ == null) {
                Objects.requireNonNull(value);
                checkTime_ = value;
                onChanged();
            } else {
                checkTimeBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * builderForValue is built at the time of the call, so later edits to that builder are not
         * reflected here.
         */
        public Builder setCheckTime(
                Timestamp.Builder builderForValue) {
            if (checkTimeBuilder_ == null) {
                checkTime_ = builderForValue.build();
                onChanged();
            } else {
                checkTimeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Descriptor-based set handled by the base class, which routes through the accessor table.
         */
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * Same rules as setCheckTime, applied to team.
         */
        public Builder setTeam(Group value) {
            if (teamBuilder_ == null) {
                Objects.requireNonNull(value);
                team_ = value;
                onChanged();
            } else {
                teamBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Builds builderForValue at the time of the call, as with setCheckTime.
         */
        public Builder setTeam(
                Group.Builder builderForValue) {
            if (teamBuilder_ == null) {
                team_ = builderForValue.build();
                onChanged();
            } else {
                teamBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Same rules as setCheckTime, applied to user.
         */
        public Builder setUser(User value) {
            if (userBuilder_ == null) {
                Objects.requireNonNull(value);
                user_ = value;
                onChanged();
            } else {
                userBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Builds builderForValue at the time of the call, as with setCheckTime.
         */
        public Builder setUser(
                User.Builder builderForValue) {
            if (userBuilder_ == null) {
                user_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
    }

}

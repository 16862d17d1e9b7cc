package com.braviro.mobile.score.protobuf.qiuba;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message parsed from the protobuf wire format. Each case label below is a wire tag,
 * computed as (field number << 3) | wire type, so the field numbers run from 1 to 18.
 */
public final class ThemeDetailInfo extends
        GeneratedMessageV3 implements
        ThemeDetailInfoOrBuilder {
    /**
     * Parsing goes through the private stream constructor. If it fails, the exception carries the
     * partly built message.
     */
    private static final Parser<ThemeDetailInfo> PARSER =
            new AbstractParser<ThemeDetailInfo>() {
                @Override
                public ThemeDetailInfo parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ThemeDetailInfo(input, extensionRegistry);
                }
            };

    private int bitField0_;
    private ThemeBasicInfo basicInfo_;
    private StringValue brief_;
    private StringValue content_;
    private boolean isFollow_;
    private boolean isShowSpreadButton_;
    private boolean isAgree_;
    private boolean isComment_;
    private boolean isShowPic_;
    private int agreeNum_;
    private int commentNum_;
    private int shareNum_;
    private List<Author> agreeUserList_;
    private List<ThemeBasicInfo> otherThemeList_;
    private List<MatchInfo> matchList_;
    private int memberRole_;
    private StringValue openContent_;
    private int spreadState_;
    private int picFrom_;

    private ThemeDetailInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the state set by the no-argument constructor. Any field whose tag never
        // appears in the input keeps that state.
        this();
        // Bits 0x800, 0x1000 and 0x2000 record which of the three repeated lists this parse has
        // already replaced with its own ArrayList.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited message.
                    case 10: {
                        ThemeBasicInfo.Builder subBuilder = null;
                        // If field 1 appears more than once, the later copy is merged into the
                        // earlier one instead of replacing it. The same happens for brief, content
                        // and openContent.
                        if (basicInfo_ != null) {
                            subBuilder = basicInfo_.toBuilder();
                        }
                        basicInfo_ = input.readMessage(ThemeBasicInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(basicInfo_);
                            // buildPartial keeps the merged result even if required parts are
                            // missing, so a partial sub-message never fails the outer parse here.
                            basicInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 18: {
                        StringValue.Builder subBuilder = null;
                        if (brief_ != null) {
                            subBuilder = brief_.toBuilder();
                        }
                        brief_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(brief_);
                            brief_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tags 24 to 56 are fields 3 to 7 with wire type 0 (varint), for example 3 <<
                    // 3 | 0 = 24. For these scalars the last value read wins.
                    case 24: {

                        isFollow_ = input.readBool();
                        break;
                    }
                    case 32: {

                        isShowSpreadButton_ = input.readBool();
                        break;
                    }
                    case 40: {

                        isAgree_ = input.readBool();
                        break;
                    }
                    case 48: {

                        isComment_ = input.readBool();
                        break;
                    }
                    case 56: {

                        isShowPic_ = input.readBool();
                        break;
                    }
                    // Tag 66 is field 8, length-delimited (8 << 3 | 2). The content field sits
                    // after the five booleans on the wire even though it is declared next to
                    // brief.
                    case 66: {
                        StringValue.Builder subBuilder = null;
                        if (content_ != null) {
                            subBuilder = content_.toBuilder();
                        }
                        content_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(content_);
                            content_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tags 72, 80 and 88 are fields 9, 10 and 11 read as varint int32 values.
                    case 72: {

                        agreeNum_ = input.readInt32();
                        break;
                    }
                    case 80: {

                        commentNum_ = input.readInt32();
                        break;
                    }
                    case 88: {

                        shareNum_ = input.readInt32();
                        break;
                    }
                    // Tag 98 is field 12 (12 << 3 | 2). Each occurrence appends one Author, and
                    // the list is created only on the first one. If the tag never appears, the
                    // default list stays in place.
                    case 98: {
                        if ((mutable_bitField0_ & 0x00000800) != 0x00000800) {
                            agreeUserList_ = new ArrayList<Author>();
                            mutable_bitField0_ |= 0x00000800;
                        }
                        agreeUserList_.add(
                                input.readMessage(Author.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 106 is field 13. Each occurrence appends one entry in wire order.
                    case 106: {
                        if ((mutable_bitField0_ & 0x00001000) != 0x00001000) {
                            otherThemeList_ = new ArrayList<ThemeBasicInfo>();
                            mutable_bitField0_ |= 0x00001000;
                        }
                        otherThemeList_.add(
                                input.readMessage(ThemeBasicInfo.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 114 is field 14. Each occurrence appends one entry in wire order.
                    case 114: {
                        if ((mutable_bitField0_ & 0x00002000) != 0x00002000) {
                            matchList_ = new ArrayList<MatchInfo>();
                            mutable_bitField0_ |= 0x00002000;
                        }
                        matchList_.add(
                                input.readMessage(MatchInfo.parser(), extensionRegistry));
                        break;
                    }
                    case 120: {

                        memberRole_ = input.readInt32();
                        break;
                    }
                    // Tag 130 is field 16 (16 << 3 | 2 = 130). From field 16 on, the tag no longer
                    // fits in one varint byte.
                    case 130: {
                        StringValue.Builder subBuilder = null;
                        if (openContent_ != null) {
                            subBuilder = openContent_.toBuilder();
                        }
                        openContent_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(openContent_);
                            openContent_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tags 136 and 144 are fields 17 and 18 read as varint int32 values.
                    case 136: {
                        spreadState_ = input.readInt32();
                        break;
                    }
                    case 144: {
                        picFrom_ = input.readInt32();
                        break;
                    }
                    // Unknown fields are skipped so that newer senders stay readable. skipField
                    // returns false on an end-group tag, and that also ends this message.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can inspect what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            if ((mutable_bitField0_ & 0x00000800) == 0x00000800) {
                agreeUserList_ = Collections.unmodifiableList(agreeUserList_);
            }
            if ((mutable_bitField0_ & 0x00001000) == 0x00001000) {
                otherThemeList_ = Collections.unmodifiableList(otherThemeList_);
            }
            if ((mutable_bitField0_ & 0x00002000) == 0x00002000) {
                matchList_ = Collections.unmodifiableList(matchList_);
            }

            makeExtensionsImmutable();
        }
    }

    /**
     * Parse failures caused by the stream itself come back as the underlying IOException rather
     * than wrapped in InvalidProtocolBufferException.
     */
    public static ThemeDetailInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ThemeDetailInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Mutable builder for ThemeDetailInfo. Each message-typed field is kept either as a plain
     * value or in a lazily created field builder, never in both at once.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ThemeDetailInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_descriptor;
        }

        /**
         * Bits 0x800, 0x1000 and 0x2000 mean the matching list is a private ArrayList that this
         * builder may change in place. A clear bit means the list may be shared and must be copied
         * before any write.
         */
        private int bitField0_;
        private int agreeNum_;
        private int commentNum_;
        private boolean isAgree_;
        private boolean isComment_;
        private boolean isFollow_;
        private boolean isShowPic_;
        private boolean isShowSpreadButton_;
        private int memberRole_;
        private int picFrom_;
        private int shareNum_;
        private int spreadState_;

        private ThemeBasicInfo basicInfo_ = null;
        private SingleFieldBuilderV3<
                ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder> basicInfoBuilder_;
        private StringValue brief_ = null;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> briefBuilder_;
        private StringValue content_ = null;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> contentBuilder_;
        private List<Author> agreeUserList_ =
                Collections.emptyList();
        private RepeatedFieldBuilderV3<
                Author, Author.Builder, AuthorOrBuilder> agreeUserListBuilder_;
        private List<ThemeBasicInfo> otherThemeList_ =
                Collections.emptyList();
        private RepeatedFieldBuilderV3<
                ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder> otherThemeListBuilder_;
        private List<MatchInfo> matchList_ =
                Collections.emptyList();
        private RepeatedFieldBuilderV3<
                MatchInfo, MatchInfo.Builder, MatchInfoOrBuilder> matchListBuilder_;
        private StringValue openContent_ = null;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> openContentBuilder_;

        private void maybeForceBuilderInitialization() {
            // Only when the outer class reports so are the three repeated-field builders created
            // up front. Otherwise they are created the first time they are needed.
            if (ThemeDetailInfo.access$3700()) {
                getAgreeUserListFieldBuilder();
                getOtherThemeListFieldBuilder();
                getMatchListFieldBuilder();
            }
        }

        private SingleFieldBuilderV3<
                ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder> getBasicInfoFieldBuilder() {
            // Once the field builder exists it owns the value, so the plain field is set to null.
            // Every later read and write must go through the builder.
            if (basicInfoBuilder_ == null) {
                basicInfoBuilder_ = new SingleFieldBuilderV3<ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder>(getBasicInfo(), getParentForChildren(), isClean());
                basicInfo_ = null;
            }
            return basicInfoBuilder_;
        }

        public Builder clearBasicInfo() {
            if (basicInfoBuilder_ == null) {
                basicInfo_ = null;
                onChanged();
            } else {
                basicInfo_ = null;
                basicInfoBuilder_ = null;
            }
            return this;
        }

        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> getBriefFieldBuilder() {
            if (briefBuilder_ == null) {
                briefBuilder_ = new SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(getBrief(), getParentForChildren(), isClean());
                brief_ = null;
            }
            return briefBuilder_;
        }

        public Builder clearBrief() {
            if (briefBuilder_ == null) {
                brief_ = null;
                onChanged();
            } else {
                brief_ = null;
                briefBuilder_ = null;
            }
            return this;
        }

        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> getContentFieldBuilder() {
            if (contentBuilder_ == null) {
                contentBuilder_ = new SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(getContent(), getParentForChildren(), isClean());
                content_ = null;
            }
            return contentBuilder_;
        }

        public Builder clearContent() {
            if (contentBuilder_ == null) {
                content_ = null;
                onChanged();
            } else {
                content_ = null;
                contentBuilder_ = null;
            }
            return this;
        }

        public Builder clearIsFollow() {
            isFollow_ = false;
            onChanged();
            return this;
        }

        public Builder clearIsShowSpreadButton() {
            isShowSpreadButton_ = false;
            onChanged();
            return this;
        }

        public Builder clearIsAgree() {
            isAgree_ = false;
            onChanged();
            return this;
        }

        public Builder clearIsComment() {
            isComment_ = false;
            onChanged();
            return this;
        }

        public Builder clearIsShowPic() {
            isShowPic_ = false;
            onChanged();
            return this;
        }

        @Override
        public int getAgreeNum() {
            return agreeNum_;
        }

        public Builder clearAgreeNum() {
            agreeNum_ = 0;
            onChanged();
            return this;
        }

        public Builder clearCommentNum() {
            commentNum_ = 0;
            onChanged();
            return this;
        }

        public Builder clearShareNum() {
            shareNum_ = 0;
            onChanged();
            return this;
        }

        private void ensureAgreeUserListIsMutable() {
            // Copy-on-write: the first change after construction or a clear copies the current
            // list, so a shared empty list or a list taken from a message is never changed.
            if (!((bitField0_ & 0x00000800) == 0x00000800)) {
                agreeUserList_ = new ArrayList<Author>(agreeUserList_);
                bitField0_ |= 0x00000800;
            }
        }

        @Override
        public int getAgreeUserListCount() {
            // Reads go to whichever store is active: the plain list before the field builder
            // exists, and the builder after.
            if (agreeUserListBuilder_ == null) {
                return agreeUserList_.size();
            } else {
                return agreeUserListBuilder_.getCount();
            }
        }

        @Override
        public Author getAgreeUserList(int index) {
            if (agreeUserListBuilder_ == null) {
                return agreeUserList_.get(index);
            } else {
                return agreeUserListBuilder_.getMessage(index);
            }
        }

        public Builder addAgreeUserList(Author value) {
            if (agreeUserListBuilder_ == null) {
                // Null elements are rejected before the list is copied or changed, so a failed add
                // leaves the builder as it was.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAgreeUserListIsMutable();
                agreeUserList_.add(value);
                onChanged();
            } else {
                agreeUserListBuilder_.addMessage(value);
            }
            return this;
        }

        public Author.Builder
        addAgreeUserListBuilder() {
            return getAgreeUserListFieldBuilder().addBuilder(
                    Author.getDefaultInstance());
        }

        public Author.Builder getAgreeUserListBuilder(
                int index) {
            return getAgreeUserListFieldBuilder().getBuilder(index);
        }

        public List<Author.Builder>
        getAgreeUserListBuilderList() {
            return getAgreeUserListFieldBuilder().getBuilderList();
        }

        public Builder addAllAgreeUserList(
                Iterable<? extends Author> values) {
            if (agreeUserListBuilder_ == null) {
                ensureAgreeUserListIsMutable();
                // Elements are appended in iteration order.
                AbstractMessageLite.Builder.addAll(
                        values, agreeUserList_);
                onChanged();
            } else {
                agreeUserListBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearAgreeUserList() {
            if (agreeUserListBuilder_ == null) {
                // Goes back to the shared empty list and clears the ownership bit, so the next add
                // copies again instead of writing into the shared list.
                agreeUserList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000800);
                onChanged();
            } else {
                agreeUserListBuilder_.clear();
            }
            return this;
        }

        private RepeatedFieldBuilderV3<
                Author, Author.Builder, AuthorOrBuilder> getAgreeUserListFieldBuilder() {
            if (agreeUserListBuilder_ == null) {
                // The ownership bit tells the field builder whether it may change the list in
                // place or must copy it first. The plain list is then set to null because the
                // field builder has taken it over.
                agreeUserListBuilder_ = new RepeatedFieldBuilderV3<Author, Author.Builder, AuthorOrBuilder>(agreeUserList_, ((bitField0_ & 0x00000800) == 0x00000800), getParentForChildren(), isClean());
                agreeUserList_ = null;
            }
            return agreeUserListBuilder_;
        }

        private void ensureOtherThemeListIsMutable() {
            // Same copy-on-write rule as the agree-user list, using bit 0x1000.
            if (!((bitField0_ & 0x00001000) == 0x00001000)) {
                otherThemeList_ = new ArrayList<ThemeBasicInfo>(otherThemeList_);
                bitField0_ |= 0x00001000;
            }
        }

        public Builder addOtherThemeList(ThemeBasicInfo value) {
            if (otherThemeListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOtherThemeListIsMutable();
                otherThemeList_.add(value);
                onChanged();
            } else {
                otherThemeListBuilder_.addMessage(value);
            }
            return this;
        }

        public ThemeBasicInfo.Builder
        addOtherThemeListBuilder() {
            return getOtherThemeListFieldBuilder().addBuilder(
                    ThemeBasicInfo.getDefaultInstance());
        }

        public Builder addAllOtherThemeList(
                Iterable<? extends ThemeBasicInfo> values) {
            if (otherThemeListBuilder_ == null) {
                ensureOtherThemeListIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, otherThemeList_);
                onChanged();
            } else {
                otherThemeListBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearOtherThemeList() {
            if (otherThemeListBuilder_ == null) {
                otherThemeList_ = Collections.emptyList();
                // Clearing the bit makes the next add copy the empty list instead of writing into
                // the shared one.
                bitField0_ = (bitField0_ & ~0x00001000);
                onChanged();
            } else {
                otherThemeListBuilder_.clear();
            }
            return this;
        }

        private RepeatedFieldBuilderV3<
                ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder> getOtherThemeListFieldBuilder() {
            if (otherThemeListBuilder_ == null) {
                // The field builder takes over the list and its ownership flag. From here on, only
                // the field builder holds the elements.
                otherThemeListBuilder_ = new RepeatedFieldBuilderV3<ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder>(otherThemeList_, ((bitField0_ & 0x00001000) == 0x00001000), getParentForChildren(), isClean());
                otherThemeList_ = null;
            }
            return otherThemeListBuilder_;
        }

        private void ensureMatchListIsMutable() {
            // Same copy-on-write rule, using bit 0x2000.
            if (!((bitField0_ & 0x00002000) == 0x00002000)) {
                matchList_ = new ArrayList<MatchInfo>(matchList_);
                bitField0_ |= 0x00002000;
            }
        }

        public Builder addMatchList(MatchInfo value) {
            if (matchListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMatchListIsMutable();
                matchList_.add(value);
                onChanged();
            } else {
                matchListBuilder_.addMessage(value);
            }
            return this;
        }

        public MatchInfo.Builder
        addMatchListBuilder() {
            return getMatchListFieldBuilder().addBuilder(
                    MatchInfo.getDefaultInstance());
        }

        public Builder addAllMatchList(
                Iterable<? extends MatchInfo> values) {
            if (matchListBuilder_ == null) {
                ensureMatchListIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, matchList_);
                onChanged();
            } else {
                matchListBuilder_.addAllMessages(values);
            }
            return this;
        }

        public Builder clearMatchList() {
            if (matchListBuilder_ == null) {
                matchList_ = Collections.emptyList();
                // Clearing the bit makes the next add copy the empty list instead of writing into
                // the shared one.
                bitField0_ = (bitField0_ & ~0x00002000);
                onChanged();
            } else {
                matchListBuilder_.clear();
            }
            return this;
        }

        private RepeatedFieldBuilderV3<
                MatchInfo, MatchInfo.Builder, MatchInfoOrBuilder> getMatchListFieldBuilder() {
            if (matchListBuilder_ == null) {
                // The field builder takes over the list and its ownership flag. From here on, only
                // the field builder holds the elements.
                matchListBuilder_ = new RepeatedFieldBuilderV3<MatchInfo, MatchInfo.Builder, MatchInfoOrBuilder>(matchList_, ((bitField0_ & 0x00002000) == 0x00002000), getParentForChildren(), isClean());
                matchList_ = null;
            }
            return matchListBuilder_;
        }

        public Builder clearMemberRole() {
            memberRole_ = 0;
            onChanged();
            return this;
        }

        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> getOpenContentFieldBuilder() {
            if (openContentBuilder_ == null) {
                // The current value, or the default if unset, seeds the field builder. The plain
                // field is then set to null so the two stores never disagree.
                openContentBuilder_ = new SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(getOpenContent(), getParentForChildren(), isClean());
                openContent_ = null;
            }
            return openContentBuilder_;
        }

        public Builder clearOpenContent() {
            if (openContentBuilder_ == null) {
                openContent_ = null;
                onChanged();
            } else {
                openContent_ = null;
                openContentBuilder_ = null;
            }
            return this;
        }

        public Builder clearSpreadState() {
            spreadState_ = 0;
            onChanged();
            return this;
        }

        public Builder clearPicFrom() {
            picFrom_ = 0;
            onChanged();
            return this;
        }

    }

}

package com.braviro.mobile.score.protobuf.qiuba;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo}
 */
public final class ThemeDetailInfo extends
        com.google.protobuf.GeneratedMessageV3 implements
        ThemeDetailInfoOrBuilder {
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
    private int spreadState_;
    private int picFrom_;
    private StringValue openContent_;
    private StringValue content_;
    private StringValue brief_;
    private ThemeBasicInfo basicInfo_;

    /**
     * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            ThemeDetailInfoOrBuilder {
        /**
         * Each message field has two stores: the plain field, where null means unset, and a lazily
         * created field builder. Once the ...Builder_ for a field exists it holds the value and
         * the plain field is no longer read. That is why every accessor below checks the builder
         * first.
         */
        private ThemeBasicInfo basicInfo_ = null;
        private com.google.protobuf.SingleFieldBuilderV3<
                ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder> basicInfoBuilder_;
        private com.google.protobuf.StringValue brief_ = null;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> briefBuilder_;
        private com.google.protobuf.StringValue content_ = null;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> contentBuilder_;
        /**
         * Repeated fields start as the shared Collections.emptyList(), which rejects set and
         * remove. Writers therefore call ensure...IsMutable before touching the list.
         */
        private List<Author> agreeUserList_ =
                Collections.emptyList();
        private com.google.protobuf.RepeatedFieldBuilderV3<
                Author, Author.Builder, AuthorOrBuilder> agreeUserListBuilder_;
        private boolean isFollow_;
        private List<ThemeBasicInfo> otherThemeList_ =
                Collections.emptyList();
        private com.google.protobuf.RepeatedFieldBuilderV3<
                ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder> otherThemeListBuilder_;
        private boolean isAgree_;
        private int agreeNum_;
        private boolean isComment_;
        private int commentNum_;
        private int shareNum_;
        private List<MatchInfo> matchList_ =
                Collections.emptyList();
        private com.google.protobuf.RepeatedFieldBuilderV3<
                MatchInfo, MatchInfo.Builder, MatchInfoOrBuilder> matchListBuilder_;
        private boolean isShowPic_;
        private boolean isShowSpreadButton_;
        private int spreadState_;
        private com.google.protobuf.StringValue openContent_ = null;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> openContentBuilder_;
        private int picFrom_;
        private int memberRole_;

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the reflective accessors on first use. Passing
            // both classes ties the table to this message and this builder.
            return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ThemeDetailInfo.class, Builder.class);
        }

        @Override
        public java.util.List<Author> getAgreeUserListList() {
            // A read-only view is returned, so callers cannot change the list without going
            // through the setters that call onChanged.
            if (agreeUserListBuilder_ == null) {
                return java.util.Collections.unmodifiableList(agreeUserList_);
            } else {
                return agreeUserListBuilder_.getMessageList();
            }
        }

        public Builder setAgreeUserList(
                int index, Author value) {
            if (agreeUserListBuilder_ == null) {
                // Null is rejected before the list is touched, so the plain list never holds null.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAgreeUserListIsMutable();
                // An index outside 0..size-1 throws IndexOutOfBoundsException. For example, set(3,
                // x) on a two-element list fails.
                agreeUserList_.set(index, value);
                onChanged();
            } else {
                agreeUserListBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder removeAgreeUserList(int index) {
            if (agreeUserListBuilder_ == null) {
                ensureAgreeUserListIsMutable();
                // Later elements shift down by one. Removing index 1 of three leaves the former
                // index 2 at index 1 and the size at 2.
                agreeUserList_.remove(index);
                onChanged();
            } else {
                agreeUserListBuilder_.remove(index);
            }
            return this;
        }

        @Override
        public java.util.List<? extends AuthorOrBuilder>
        getAgreeUserListOrBuilderList() {
            if (agreeUserListBuilder_ != null) {
                return agreeUserListBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(agreeUserList_);
            }
        }

        @Override
        public AuthorOrBuilder getAgreeUserListOrBuilder(
                int index) {
            if (agreeUserListBuilder_ == null) {
                // The stored message itself is returned, since protobuf messages are immutable.
                return agreeUserList_.get(index);
            } else {
                return agreeUserListBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public boolean hasBasicInfo() {
            // This is true once a field builder exists, even if nothing was ever set on it.
            // Calling getBasicInfoBuilder alone is enough to make it true.
            return basicInfoBuilder_ != null || basicInfo_ != null;
        }

        @Override
        public ThemeBasicInfo getBasicInfo() {
            if (basicInfoBuilder_ == null) {
                // This never returns null. An unset field reads as the default instance, so use
                // hasBasicInfo to tell unset from empty.
                return basicInfo_ == null ? ThemeBasicInfo.getDefaultInstance() : basicInfo_;
            } else {
                return basicInfoBuilder_.getMessage();
            }
        }

        /**
         * Set replaces the whole message, while mergeBasicInfo combines the new value with the one
         * already held.
         */
        public Builder setBasicInfo(ThemeBasicInfo value) {
            if (basicInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                basicInfo_ = value;
                onChanged();
            } else {
                basicInfoBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * If a value is already present, the incoming value's set fields overwrite it and its
         * repeated fields are appended, producing a new message. If no value is present, the
         * incoming one is stored as it is.
         */
        public Builder mergeBasicInfo(ThemeBasicInfo value) {
            if (basicInfoBuilder_ == null) {
                if (basicInfo_ != null) {
                    // buildPartial skips the initialization check. The old basicInfo_ object is
                    // left unchanged and replaced by the new instance.
                    basicInfo_ =
                            ThemeBasicInfo.newBuilder(basicInfo_).mergeFrom(value).buildPartial();
                } else {
                    basicInfo_ = value;
                }
                onChanged();
            } else {
                basicInfoBuilder_.mergeFrom(value);
            }
            return this;
        }

        public ThemeBasicInfo.Builder getBasicInfoBuilder() {
            // After this call the field lives in basicInfoBuilder_, and the plain basicInfo_ is no
            // longer consulted.
            onChanged();
            return getBasicInfoFieldBuilder().getBuilder();
        }

        @Override
        public ThemeBasicInfoOrBuilder getBasicInfoOrBuilder() {
            if (basicInfoBuilder_ != null) {
                return basicInfoBuilder_.getMessageOrBuilder();
            } else {
                return basicInfo_ == null ?
                        ThemeBasicInfo.getDefaultInstance() : basicInfo_;
            }
        }

        @Override
        public boolean hasBrief() {
            // This follows the same presence rule as hasBasicInfo: it is true once briefBuilder_
            // exists.
            return briefBuilder_ != null || brief_ != null;
        }

        @Override
        public StringValue getBrief() {
            if (briefBuilder_ == null) {
                return brief_ == null ? StringValue.getDefaultInstance() : brief_;
            } else {
                return briefBuilder_.getMessage();
            }
        }

        public Builder setBrief(StringValue value) {
            if (briefBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                brief_ = value;
                onChanged();
            } else {
                briefBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * This uses the same merge rule as mergeBasicInfo, applied to the StringValue wrapper.
         */
        public Builder mergeBrief(StringValue value) {
            if (briefBuilder_ == null) {
                if (brief_ != null) {
                    brief_ =
                            StringValue.newBuilder(brief_).mergeFrom(value).buildPartial();
                } else {
                    brief_ = value;
                }
                onChanged();
            } else {
                briefBuilder_.mergeFrom(value);
            }
            return this;
        }

        public StringValue.Builder getBriefBuilder() {
            // After this call the brief is held in briefBuilder_, and hasBrief reports true.
            onChanged();
            return getBriefFieldBuilder().getBuilder();
        }

        @Override
        public StringValueOrBuilder getBriefOrBuilder() {
            if (briefBuilder_ != null) {
                return briefBuilder_.getMessageOrBuilder();
            } else {
                return brief_ == null ?
                        StringValue.getDefaultInstance() : brief_;
            }
        }

        @Override
        public boolean hasContent() {
            // This follows the same presence rule as hasBasicInfo: it is true once contentBuilder_
            // exists.
            return contentBuilder_ != null || content_ != null;
        }

        @Override
        public StringValue getContent() {
            if (contentBuilder_ == null) {
                return content_ == null ? StringValue.getDefaultInstance() : content_;
            } else {
                return contentBuilder_.getMessage();
            }
        }

        public Builder setContent(StringValue value) {
            if (contentBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                content_ = value;
                onChanged();
            } else {
                contentBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder mergeContent(StringValue value) {
            if (contentBuilder_ == null) {
                if (content_ != null) {
                    content_ =
                            StringValue.newBuilder(content_).mergeFrom(value).buildPartial();
                } else {
                    content_ = value;
                }
                onChanged();
            } else {
                contentBuilder_.mergeFrom(value);
            }
            return this;
        }

        public StringValue.Builder getContentBuilder() {
            // After this call the content is held in contentBuilder_, and hasContent reports true.
            onChanged();
            return getContentFieldBuilder().getBuilder();
        }

        @Override
        public StringValueOrBuilder getContentOrBuilder() {
            if (contentBuilder_ != null) {
                return contentBuilder_.getMessageOrBuilder();
            } else {
                return content_ == null ?
                        StringValue.getDefaultInstance() : content_;
            }
        }

        /**
         * This is a plain scalar that reads false until set. This builder keeps no separate
         * presence flag for it.
         */
        @Override
        public boolean getIsFollow() {
            return isFollow_;
        }

        public Builder setIsFollow(boolean value) {
            isFollow_ = value;
            onChanged();
            return this;
        }

        @Override
        public java.util.List<ThemeBasicInfo> getOtherThemeListList() {
            if (otherThemeListBuilder_ == null) {
                return java.util.Collections.unmodifiableList(otherThemeList_);
            } else {
                return otherThemeListBuilder_.getMessageList();
            }
        }

        @Override
        public int getOtherThemeListCount() {
            if (otherThemeListBuilder_ == null) {
                // In plain mode the count is the list size. Once the field builder exists, the
                // count comes from the builder instead.
                return otherThemeList_.size();
            } else {
                return otherThemeListBuilder_.getCount();
            }
        }

        @Override
        public ThemeBasicInfo getOtherThemeList(int index) {
            if (otherThemeListBuilder_ == null) {
                return otherThemeList_.get(index);
            } else {
                return otherThemeListBuilder_.getMessage(index);
            }
        }

        public Builder removeOtherThemeList(int index) {
            if (otherThemeListBuilder_ == null) {
                ensureOtherThemeListIsMutable();
                otherThemeList_.remove(index);
                onChanged();
            } else {
                otherThemeListBuilder_.remove(index);
            }
            return this;
        }

        /**
         * This moves otherThemeList into field-builder mode. The index must lie within 0..count-1.
         */
        public ThemeBasicInfo.Builder getOtherThemeListBuilder(
                int index) {
            return getOtherThemeListFieldBuilder().getBuilder(index);
        }

        @Override
        public java.util.List<? extends ThemeBasicInfoOrBuilder>
        getOtherThemeListOrBuilderList() {
            if (otherThemeListBuilder_ != null) {
                return otherThemeListBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(otherThemeList_);
            }
        }

        @Override
        public ThemeBasicInfoOrBuilder getOtherThemeListOrBuilder(
                int index) {
            if (otherThemeListBuilder_ == null) {
                return otherThemeList_.get(index);
            } else {
                return otherThemeListBuilder_.getMessageOrBuilder(index);
            }
        }

        public java.util.List<ThemeBasicInfo.Builder>
        getOtherThemeListBuilderList() {
            // This also switches the list into field-builder mode. Edits through the returned
            // builders are reflected in getOtherThemeListList.
            return getOtherThemeListFieldBuilder().getBuilderList();
        }

        @Override
        public boolean getIsAgree() {
            return isAgree_;
        }

        public Builder setIsAgree(boolean value) {
            isAgree_ = value;
            onChanged();
            return this;
        }

        /**
         * Any int is stored as given, negative values included. No range check is made here.
         */
        public Builder setAgreeNum(int value) {
            agreeNum_ = value;
            onChanged();
            return this;
        }

        @Override
        public boolean getIsComment() {
            return isComment_;
        }

        public Builder setIsComment(boolean value) {
            isComment_ = value;
            onChanged();
            return this;
        }

        @Override
        public int getCommentNum() {
            return commentNum_;
        }

        /**
         * Like agreeNum, any int value is accepted unchanged.
         */
        public Builder setCommentNum(int value) {
            commentNum_ = value;
            onChanged();
            return this;
        }

        @Override
        public int getShareNum() {
            return shareNum_;
        }

        @Override
        public java.util.List<MatchInfo> getMatchListList() {
            if (matchListBuilder_ == null) {
                return java.util.Collections.unmodifiableList(matchList_);
            } else {
                return matchListBuilder_.getMessageList();
            }
        }

        @Override
        public int getMatchListCount() {
            if (matchListBuilder_ == null) {
                return matchList_.size();
            } else {
                return matchListBuilder_.getCount();
            }
        }

        @Override
        public MatchInfo getMatchList(int index) {
            if (matchListBuilder_ == null) {
                return matchList_.get(index);
            } else {
                return matchListBuilder_.getMessage(index);
            }
        }

        /**
         * This follows the same rules as setAgreeUserList: null is rejected in plain mode, and the
         * index must already exist.
         */
        public Builder setMatchList(
                int index, MatchInfo value) {
            if (matchListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMatchListIsMutable();
                matchList_.set(index, value);
                onChanged();
            } else {
                matchListBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder removeMatchList(int index) {
            if (matchListBuilder_ == null) {
                ensureMatchListIsMutable();
                // Elements after index shift down by one. An out-of-range index throws and leaves
                // the list unchanged.
                matchList_.remove(index);
                onChanged();
            } else {
                matchListBuilder_.remove(index);
            }
            return this;
        }

        public MatchInfo.Builder getMatchListBuilder(
                int index) {
            // This moves matchList into field-builder mode, after which matchList_ is no longer
            // read.
            return getMatchListFieldBuilder().getBuilder(index);
        }

        @Override
        public java.util.List<? extends MatchInfoOrBuilder>
        getMatchListOrBuilderList() {
            if (matchListBuilder_ != null) {
                return matchListBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(matchList_);
            }
        }

        @Override
        public MatchInfoOrBuilder getMatchListOrBuilder(
                int index) {
            if (matchListBuilder_ == null) {
                return matchList_.get(index);
            } else {
                return matchListBuilder_.getMessageOrBuilder(index);
            }
        }

        public java.util.List<MatchInfo.Builder>
        getMatchListBuilderList() {
            // This returns the builders backing matchList and switches the field into
            // field-builder mode.
            return getMatchListFieldBuilder().getBuilderList();
        }

        @Override
        public boolean getIsShowPic() {
            return isShowPic_;
        }

        public Builder setIsShowPic(boolean value) {
            isShowPic_ = value;
            onChanged();
            return this;
        }

        @Override
        public boolean getIsShowSpreadButton() {
            return isShowSpreadButton_;
        }

        public Builder setIsShowSpreadButton(boolean value) {
            isShowSpreadButton_ = value;
            onChanged();
            return this;
        }

        @Override
        public int getSpreadState() {
            return spreadState_;
        }

        @Override
        public boolean hasOpenContent() {
            // This follows the same presence rule as hasBasicInfo: it is true once
            // openContentBuilder_ exists.
            return openContentBuilder_ != null || openContent_ != null;
        }

        @Override
        public StringValue getOpenContent() {
            if (openContentBuilder_ == null) {
                // An unset openContent reads as the default StringValue, never as null.
                return openContent_ == null ? StringValue.getDefaultInstance() : openContent_;
            } else {
                return openContentBuilder_.getMessage();
            }
        }

        /**
         * This uses the same merge rule as mergeBasicInfo. An existing value is combined into a
         * new instance rather than modified.
         */
        public Builder mergeOpenContent(StringValue value) {
            if (openContentBuilder_ == null) {
                if (openContent_ != null) {
                    openContent_ =
                            StringValue.newBuilder(openContent_).mergeFrom(value).buildPartial();
                } else {
                    openContent_ = value;
                }
                onChanged();
            } else {
                openContentBuilder_.mergeFrom(value);
            }
            return this;
        }

        public StringValue.Builder getOpenContentBuilder() {
            // After this call the value is held in openContentBuilder_, and hasOpenContent reports
            // true.
            onChanged();
            return getOpenContentFieldBuilder().getBuilder();
        }

        @Override
        public StringValueOrBuilder getOpenContentOrBuilder() {
            if (openContentBuilder_ != null) {
                return openContentBuilder_.getMessageOrBuilder();
            } else {
                return openContent_ == null ?
                        StringValue.getDefaultInstance() : openContent_;
            }
        }

        @Override
        public int getPicFrom() {
            return picFrom_;
        }

        @Override
        public int getMemberRole() {
            return memberRole_;
        }
    }
}

package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import java.util.Collections;
import java.util.List;

/**
 * Read-only message whose fields are filled only by Builder.buildPartial; repeated lists are
 * handed over read-only.
 */
public  final class ThemeDetailInfo extends
        GeneratedMessageV3 implements
        ThemeDetailInfoOrBuilder {
  /**
   * Holds no state in built messages; buildPartial always sets it to 0.
   */
  private int bitField0_;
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

  public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          ThemeDetailInfoOrBuilder {
    private int agreeNum_;
    private RepeatedFieldBuilderV3<
            Author, Author.Builder, AuthorOrBuilder> agreeUserListBuilder_;
    private SingleFieldBuilderV3<
            ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder> basicInfoBuilder_;
    /**
     * Bits 0x800, 0x1000 and 0x2000 mark that agreeUserList_, otherThemeList_ and matchList_
     * respectively are private copies this builder may change.
     */
    private int bitField0_;
    private SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder> briefBuilder_;
    private int commentNum_;
    private SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder> contentBuilder_;
    private boolean isAgree_;
    private boolean isComment_;
    private boolean isFollow_;
    private boolean isShowPic_;
    private boolean isShowSpreadButton_;
    private RepeatedFieldBuilderV3<
            MatchInfo, MatchInfo.Builder, MatchInfoOrBuilder> matchListBuilder_;
    private int memberRole_;
    private SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder> openContentBuilder_;
    private RepeatedFieldBuilderV3<
            ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder> otherThemeListBuilder_;
    private int picFrom_;
    private int shareNum_;
    private int spreadState_;
    /**
     * Singular message fields start as null, meaning unset, and the lists start as the shared
     * empty list with no ownership bit.
     */
    private ThemeBasicInfo basicInfo_ = null;
    private StringValue brief_ = null;
    private StringValue content_ = null;
    private List<Author> agreeUserList_ = Collections.emptyList();
    private List<ThemeBasicInfo> otherThemeList_ = Collections.emptyList();
    private List<MatchInfo> matchList_ = Collections.emptyList();
    private StringValue openContent_ = null;

    /**
     * Stored as given with no range check; any int is accepted.
     */
    public Builder setMemberRole(int value) {
      
      memberRole_ = value;
      onChanged();
      return this;
    }

    public Builder setOpenContent(StringValue value) {
      // Null is rejected here only on the plain-field path; with a nested builder the value goes
      // straight to setMessage.
      if (openContentBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        openContent_ = value;
        onChanged();
      } else {
        openContentBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * The index must already exist (0 ≤ index < size), as List.set requires; otherwise the call
     * throws.
     */
    public Builder setOtherThemeList(
            int index, ThemeBasicInfo value) {
      if (otherThemeListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The list may be shared or read-only, so a private copy is ensured before the write.
        ensureOtherThemeListIsMutable();
        otherThemeList_.set(index, value);
        onChanged();
      } else {
        otherThemeListBuilder_.setMessage(index, value);
      }
      return this;
    }

    public Builder setPicFrom(int value) {
      
      picFrom_ = value;
      onChanged();
      return this;
    }

    public Builder setShareNum(int value) {
      
      shareNum_ = value;
      onChanged();
      return this;
    }

    public Builder setSpreadState(int value) {
      
      spreadState_ = value;
      onChanged();
      return this;
    }

    /**
     * Used for a top-level builder; nested field builders are created up front only if the runtime
     * asks for it.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    @Override
    public Builder addRepeatedField(
            Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public ThemeDetailInfo build() {
      // buildPartial does no required-field check; build adds it and throws if the result is not
      // initialized.
      ThemeDetailInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ThemeDetailInfo buildPartial() {
      ThemeDetailInfo result = new ThemeDetailInfo(this);
      // Each singular message field comes from its nested builder when one exists, otherwise from
      // the plain field. Only one of the two is current at a time.
      if (basicInfoBuilder_ == null) {
        result.basicInfo_ = basicInfo_;
      } else {
        result.basicInfo_ = basicInfoBuilder_.build();
      }
      if (briefBuilder_ == null) {
        result.brief_ = brief_;
      } else {
        result.brief_ = briefBuilder_.build();
      }
      result.isFollow_ = isFollow_;
      result.isShowSpreadButton_ = isShowSpreadButton_;
      result.isAgree_ = isAgree_;
      result.isComment_ = isComment_;
      result.isShowPic_ = isShowPic_;
      if (contentBuilder_ == null) {
        result.content_ = content_;
      } else {
        result.content_ = contentBuilder_.build();
      }
      result.agreeNum_ = agreeNum_;
      result.commentNum_ = commentNum_;
      result.shareNum_ = shareNum_;
      if (agreeUserListBuilder_ == null) {
        // The bit marks a list this builder has copied and may edit. Once it is wrapped read-only
        // and handed to the result, the bit is cleared so the builder no longer treats that list
        // as its own. Editing it in place would change the built message.
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
          agreeUserList_ = java.util.Collections.unmodifiableList(agreeUserList_);
          bitField0_ = (bitField0_ & ~0x00000800);
        }
        result.agreeUserList_ = agreeUserList_;
      } else {
        result.agreeUserList_ = agreeUserListBuilder_.build();
      }
      if (otherThemeListBuilder_ == null) {
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
          otherThemeList_ = java.util.Collections.unmodifiableList(otherThemeList_);
          bitField0_ = (bitField0_ & ~0x00001000);
        }
        result.otherThemeList_ = otherThemeList_;
      } else {
        result.otherThemeList_ = otherThemeListBuilder_.build();
      }
      if (matchListBuilder_ == null) {
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
          matchList_ = java.util.Collections.unmodifiableList(matchList_);
          bitField0_ = (bitField0_ & ~0x00002000);
        }
        result.matchList_ = matchList_;
      } else {
        result.matchList_ = matchListBuilder_.build();
      }
      result.memberRole_ = memberRole_;
      if (openContentBuilder_ == null) {
        result.openContent_ = openContent_;
      } else {
        result.openContent_ = openContentBuilder_.build();
      }
      result.spreadState_ = spreadState_;
      result.picFrom_ = picFrom_;
      // The message does not use the builder's ownership bits, so they are reset to 0 on the
      // result.
      result.bitField0_ = 0;
      onBuilt();
      return result;
    }

    @Override
    public Builder clearField(
            Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public ThemeDetailInfo getDefaultInstanceForType() {
      return com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo.getDefaultInstance();
    }
    @Override
    public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    /**
     * Inserts a default Author at index and returns its builder. This switches the field to
     * builder mode, and edits to the returned builder appear in the next build.
     */
    public Author.Builder addAgreeUserListBuilder(
            int index) {
      return getAgreeUserListFieldBuilder().addBuilder(
              index, com.braviro.mobile.score.protobuf.qiuba.Author.getDefaultInstance());
    }

    public MatchInfo.Builder addMatchListBuilder(
            int index) {
      return getMatchListFieldBuilder().addBuilder(
              index, com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo.MatchInfo.getDefaultInstance());
    }

    public ThemeBasicInfo.Builder addOtherThemeListBuilder(
            int index) {
      return getOtherThemeListFieldBuilder().addBuilder(
              index, com.braviro.mobile.score.protobuf.qiuba.ThemeBasicInfo.getDefaultInstance());
    }
    @Override
    public Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder clear() {
      super.clear();
      // Singular nested builders are dropped rather than cleared, so the next access starts from a
      // fresh one.
      if (basicInfoBuilder_ == null) {
        basicInfo_ = null;
      } else {
        basicInfo_ = null;
        basicInfoBuilder_ = null;
      }
      if (briefBuilder_ == null) {
        brief_ = null;
      } else {
        brief_ = null;
        briefBuilder_ = null;
      }
      isFollow_ = false;

      isShowSpreadButton_ = false;

      isAgree_ = false;

      isComment_ = false;

      isShowPic_ = false;

      if (contentBuilder_ == null) {
        content_ = null;
      } else {
        content_ = null;
        contentBuilder_ = null;
      }
      agreeNum_ = 0;

      commentNum_ = 0;

      shareNum_ = 0;

      // Repeated fields return to the shared empty list and give up ownership. A nested list
      // builder is instead cleared in place and kept.
      if (agreeUserListBuilder_ == null) {
        agreeUserList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000800);
      } else {
        agreeUserListBuilder_.clear();
      }
      if (otherThemeListBuilder_ == null) {
        otherThemeList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00001000);
      } else {
        otherThemeListBuilder_.clear();
      }
      if (matchListBuilder_ == null) {
        matchList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00002000);
      } else {
        matchListBuilder_.clear();
      }
      memberRole_ = 0;

      if (openContentBuilder_ == null) {
        openContent_ = null;
      } else {
        openContent_ = null;
        openContentBuilder_ = null;
      }
      spreadState_ = 0;

      picFrom_ = 0;

      return this;
    }

    /**
     * The passed builder is built now; changes made to it afterwards are not seen by this message.
     */
    public Builder setBasicInfo(
            ThemeBasicInfo.Builder builderForValue) {
      if (basicInfoBuilder_ == null) {
        basicInfo_ = builderForValue.build();
        onChanged();
      } else {
        basicInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder setBrief(
            StringValue.Builder builderForValue) {
      if (briefBuilder_ == null) {
        brief_ = builderForValue.build();
        onChanged();
      } else {
        briefBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder setContent(
            StringValue.Builder builderForValue) {
      if (contentBuilder_ == null) {
        content_ = builderForValue.build();
        onChanged();
      } else {
        contentBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder setOpenContent(
            StringValue.Builder builderForValue) {
      if (openContentBuilder_ == null) {
        openContent_ = builderForValue.build();
        onChanged();
      } else {
        openContentBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder addAgreeUserList(
        int index, Author value) {
      if (agreeUserListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAgreeUserListIsMutable();
        // Insertion index may range from 0 to size inclusive. For example, with 2 elements, index
        // 2 appends.
        agreeUserList_.add(index, value);
        onChanged();
      } else {
        agreeUserListBuilder_.addMessage(index, value);
      }
      return this;
    }

    public Builder addMatchList(
            int index, MatchInfo value) {
      if (matchListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMatchListIsMutable();
        matchList_.add(index, value);
        onChanged();
      } else {
        matchListBuilder_.addMessage(index, value);
      }
      return this;
    }

    public Builder addOtherThemeList(
            int index, ThemeBasicInfo value) {
      if (otherThemeListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOtherThemeListIsMutable();
        otherThemeList_.add(index, value);
        onChanged();
      } else {
        otherThemeListBuilder_.addMessage(index, value);
      }
      return this;
    }
    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * Only a ThemeDetailInfo takes the typed merge; any other message type falls back to the
     * superclass merge.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo) {
        return mergeFrom((com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * builderForValue is built immediately, so later edits to that builder do not reach this list.
     */
    public Builder setAgreeUserList(
            int index, Author.Builder builderForValue) {
      if (agreeUserListBuilder_ == null) {
        ensureAgreeUserListIsMutable();
        agreeUserList_.set(index, builderForValue.build());
        onChanged();
      } else {
        agreeUserListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    public Builder setMatchList(
            int index, MatchInfo.Builder builderForValue) {
      if (matchListBuilder_ == null) {
        ensureMatchListIsMutable();
        matchList_.set(index, builderForValue.build());
        onChanged();
      } else {
        matchListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    public Builder setOtherThemeList(
            int index, ThemeBasicInfo.Builder builderForValue) {
      if (otherThemeListBuilder_ == null) {
        ensureOtherThemeListIsMutable();
        otherThemeList_.set(index, builderForValue.build());
        onChanged();
      } else {
        otherThemeListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    public Builder mergeFrom(com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo other) {
      // Merging the default instance changes nothing, so it returns early without calling
      // onChanged.
      if (other == com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo.getDefaultInstance()) return this;
      // Singular message fields are combined through the merge method rather than replaced, and
      // only when other has them set.
      if (other.hasBasicInfo()) {
        mergeBasicInfo(other.getBasicInfo());
      }
      if (other.hasBrief()) {
        mergeBrief(other.getBrief());
      }
      // Scalars follow proto3 merge rules: only non-default values overwrite. A false or 0 in
      // other never resets a value already set here.
      if (other.getIsFollow() != false) {
        setIsFollow(other.getIsFollow());
      }
      if (other.getIsShowSpreadButton() != false) {
        setIsShowSpreadButton(other.getIsShowSpreadButton());
      }
      if (other.getIsAgree() != false) {
        setIsAgree(other.getIsAgree());
      }
      if (other.getIsComment() != false) {
        setIsComment(other.getIsComment());
      }
      if (other.getIsShowPic() != false) {
        setIsShowPic(other.getIsShowPic());
      }
      if (other.hasContent()) {
        mergeContent(other.getContent());
      }
      if (other.getAgreeNum() != 0) {
        setAgreeNum(other.getAgreeNum());
      }
      if (other.getCommentNum() != 0) {
        setCommentNum(other.getCommentNum());
      }
      if (other.getShareNum() != 0) {
        setShareNum(other.getShareNum());
      }
      // Repeated fields are appended, never replaced. If this builder's list is empty, the other
      // message's list is shared without copying and the ownership bit is cleared. A later edit
      // must then copy it first, because the shared list belongs to the other message.
      if (agreeUserListBuilder_ == null) {
        if (!other.agreeUserList_.isEmpty()) {
          if (agreeUserList_.isEmpty()) {
            agreeUserList_ = other.agreeUserList_;
            bitField0_ = (bitField0_ & ~0x00000800);
          } else {
            ensureAgreeUserListIsMutable();
            agreeUserList_.addAll(other.agreeUserList_);
          }
          onChanged();
        }
      } else {
        // With a nested list builder that is still empty, the builder is disposed and the other
        // list is shared directly. This avoids wrapping every element. A new field builder is
        // created at once only when alwaysUseFieldBuilders forces it.
        if (!other.agreeUserList_.isEmpty()) {
          if (agreeUserListBuilder_.isEmpty()) {
            agreeUserListBuilder_.dispose();
            agreeUserListBuilder_ = null;
            agreeUserList_ = other.agreeUserList_;
            bitField0_ = (bitField0_ & ~0x00000800);
            agreeUserListBuilder_ =
                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                            getAgreeUserListFieldBuilder() : null;
          } else {
            agreeUserListBuilder_.addAllMessages(other.agreeUserList_);
          }
        }
      }
      if (otherThemeListBuilder_ == null) {
        if (!other.otherThemeList_.isEmpty()) {
          if (otherThemeList_.isEmpty()) {
            otherThemeList_ = other.otherThemeList_;
            bitField0_ = (bitField0_ & ~0x00001000);
          } else {
            ensureOtherThemeListIsMutable();
            otherThemeList_.addAll(other.otherThemeList_);
          }
          onChanged();
        }
      } else {
        if (!other.otherThemeList_.isEmpty()) {
          if (otherThemeListBuilder_.isEmpty()) {
            otherThemeListBuilder_.dispose();
            otherThemeListBuilder_ = null;
            otherThemeList_ = other.otherThemeList_;
            bitField0_ = (bitField0_ & ~0x00001000);
            otherThemeListBuilder_ =
                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                            getOtherThemeListFieldBuilder() : null;
          } else {
            otherThemeListBuilder_.addAllMessages(other.otherThemeList_);
          }
        }
      }
      if (matchListBuilder_ == null) {
        if (!other.matchList_.isEmpty()) {
          if (matchList_.isEmpty()) {
            matchList_ = other.matchList_;
            bitField0_ = (bitField0_ & ~0x00002000);
          } else {
            ensureMatchListIsMutable();
            matchList_.addAll(other.matchList_);
          }
          onChanged();
        }
      } else {
        if (!other.matchList_.isEmpty()) {
          if (matchListBuilder_.isEmpty()) {
            matchListBuilder_.dispose();
            matchListBuilder_ = null;
            matchList_ = other.matchList_;
            bitField0_ = (bitField0_ & ~0x00002000);
            matchListBuilder_ =
                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                            getMatchListFieldBuilder() : null;
          } else {
            matchListBuilder_.addAllMessages(other.matchList_);
          }
        }
      }
      if (other.getMemberRole() != 0) {
        setMemberRole(other.getMemberRole());
      }
      if (other.hasOpenContent()) {
        mergeOpenContent(other.getOpenContent());
      }
      if (other.getSpreadState() != 0) {
        setSpreadState(other.getSpreadState());
      }
      if (other.getPicFrom() != 0) {
        setPicFrom(other.getPicFrom());
      }
      // Reached for every non-default other, even when every field above was skipped, so listeners
      // are notified regardless.
      onChanged();
      return this;
    }

    /**
     * A builder with a parent notifies that parent through onChanged whenever a field changes.
     */
    private Builder(
            GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
  }

}

package com.braviro.mobile.score.protobuf.qiuba;

/**
 * Immutable message for a theme's detail view. Scalar fields keep their default when unset,
 * message fields are null when unset, and repeated fields are never null.
 */
public final class ThemeDetailInfo extends
    com.google.protobuf.GeneratedMessageV3 implements
    ThemeDetailInfoOrBuilder {

  private static final long serialVersionUID = 0L;
  private int bitField0_;

/**
 * Declared first but numbered 7. Serialization, size and equality still handle it between fields 6
 * and 8, so ascending field-number order is what the output follows.
 */
public static final int IS_SHOW_PIC_FIELD_NUMBER = 7;
private boolean isShowPic_;
/**
 * <pre>
 *是否显示图片
 * </pre>
 *
 * <code>bool is_show_pic = 7;</code>
 * @return The isShowPic.
 */
@java.lang.Override
public boolean getIsShowPic() {
    return isShowPic_;
}

  public static final int BASIC_INFO_FIELD_NUMBER = 1;
  /**
   * Null means basic_info was absent. Getters substitute the default instance, so only
   * hasBasicInfo() tells "absent" apart from "present but empty".
   */
  private ThemeBasicInfo basicInfo_;
  /**
   * <pre>
   *主题基本信息
   * </pre>
   *
   * <code>.qiuba.ThemeBasicInfo basic_info = 1;</code>
   * @return Whether the basicInfo field is set.
   */
  @java.lang.Override
  public boolean hasBasicInfo() {
    return basicInfo_ != null;
  }
  /**
   * <pre>
   *主题基本信息
   * </pre>
   *
   * <code>.qiuba.ThemeBasicInfo basic_info = 1;</code>
   * @return The basicInfo.
   */
  @java.lang.Override
  public ThemeBasicInfo getBasicInfo() {
    // Never returns null. Callers that need to know whether the field was sent must check
    // hasBasicInfo() first.
    return basicInfo_ == null ? ThemeBasicInfo.getDefaultInstance() : basicInfo_;
  }
  /**
   * <pre>
   *主题基本信息
   * </pre>
   *
   * <code>.qiuba.ThemeBasicInfo basic_info = 1;</code>
   */
  @java.lang.Override
  public ThemeBasicInfoOrBuilder getBasicInfoOrBuilder() {
    // Returns the message itself, since the immutable message already satisfies the OrBuilder
    // view.
    return getBasicInfo();
  }

  public static final int BRIEF_FIELD_NUMBER = 2;
  /**
   * Wrapped in StringValue so an empty string can be sent and told apart from no brief at all.
   * hasBrief() is false only when the wrapper is null.
   */
  private com.google.protobuf.StringValue brief_;
  /**
   * <pre>
   *帖子简介
   * </pre>
   *
   * <code>.google.protobuf.StringValue brief = 2;</code>
   * @return Whether the brief field is set.
   */
  @java.lang.Override
  public boolean hasBrief() {
    return brief_ != null;
  }
  /**
   * <pre>
   *帖子简介
   * </pre>
   *
   * <code>.google.protobuf.StringValue brief = 2;</code>
   * @return The brief.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getBrief() {
    return brief_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : brief_;
  }
  /**
   * <pre>
   *帖子简介
   * </pre>
   *
   * <code>.google.protobuf.StringValue brief = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getBriefOrBuilder() {
    return getBrief();
  }

  public static final int IS_FOLLOW_FIELD_NUMBER = 3;
  /**
   * Plain proto3 bool: false is never written, so a received false and an absent field read the
   * same.
   */
  private boolean isFollow_;
  /**
   * <pre>
   *是否关注
   * </pre>
   *
   * <code>bool is_follow = 3;</code>
   * @return The isFollow.
   */
  @java.lang.Override
  public boolean getIsFollow() {
    return isFollow_;
  }

  public static final int IS_SHOW_SPREAD_BUTTON_FIELD_NUMBER = 4;
  private boolean isShowSpreadButton_;
  /**
   * <pre>
   *是否显示扩展按钮
   * </pre>
   *
   * <code>bool is_show_spread_button = 4;</code>
   * @return The isShowSpreadButton.
   */
  @java.lang.Override
  public boolean getIsShowSpreadButton() {
    return isShowSpreadButton_;
  }

  public static final int IS_AGREE_FIELD_NUMBER = 5;
  private boolean isAgree_;
  /**
   * <pre>
   *是否同意
   * </pre>
   *
   * <code>bool is_agree = 5;</code>
   * @return The isAgree.
   */
  @java.lang.Override
  public boolean getIsAgree() {
    return isAgree_;
  }

  public static final int IS_COMMENT_FIELD_NUMBER = 6;
  private boolean isComment_;
  /**
   * <pre>
   *是否评论
   * </pre>
   *
   * <code>bool is_comment = 6;</code>
   * @return The isComment.
   */
  @java.lang.Override
  public boolean getIsComment() {
    return isComment_;
  }

  public static final int CONTENT_FIELD_NUMBER = 8;
  private com.google.protobuf.StringValue content_;
  /**
   * <pre>
   *帖子内容
   * </pre>
   *
   * <code>.google.protobuf.StringValue content = 8;</code>
   * @return Whether the content field is set.
   */
  @java.lang.Override
  public boolean hasContent() {
    return content_ != null;
  }
  /**
   * <pre>
   *帖子内容
   * </pre>
   *
   * <code>.google.protobuf.StringValue content = 8;</code>
   * @return The content.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getContent() {
    return content_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : content_;
  }
  /**
   * <pre>
   *帖子内容
   * </pre>
   *
   * <code>.google.protobuf.StringValue content = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getContentOrBuilder() {
    return getContent();
  }

  public static final int AGREE_NUM_FIELD_NUMBER = 9;
  /**
   * A count of 0 is never serialized. Negative int32 values are legal on the wire and take 10
   * bytes each.
   */
  private int agreeNum_;
  /**
   * <pre>
   *同意数量
   * </pre>
   *
   * <code>int32 agree_num = 9;</code>
   * @return The agreeNum.
   */
  @java.lang.Override
  public int getAgreeNum() {
    return agreeNum_;
  }

  public static final int COMMENT_NUM_FIELD_NUMBER = 10;
  private int commentNum_;
  /**
   * <pre>
   *评论数量
   * </pre>
   *
   * <code>int32 comment_num = 10;</code>
   * @return The commentNum.
   */
  @java.lang.Override
  public int getCommentNum() {
    return commentNum_;
  }

  public static final int SHARE_NUM_FIELD_NUMBER = 11;
  private int shareNum_;
  /**
   * <pre>
   *分享数量
   * </pre>
   *
   * <code>int32 share_num = 11;</code>
   * @return The shareNum.
   */
  @java.lang.Override
  public int getShareNum() {
    return shareNum_;
  }

  public static final int AGREE_USER_LIST_FIELD_NUMBER = 12;
  /**
   * Never null. The default instance holds Collections.emptyList, which rejects modification.
   */
  private java.util.List<Author> agreeUserList_;
  /**
   * <pre>
   *同意用户列表
   * </pre>
   *
   * <code>repeated .qiuba.Author agree_user_list = 12;</code>
   */
  @java.lang.Override
  public java.util.List<Author> getAgreeUserListList() {
    return agreeUserList_;
  }
  /**
   * <pre>
   *同意用户列表
   * </pre>
   *
   * <code>repeated .qiuba.Author agree_user_list = 12;</code>
   */
  @java.lang.Override
  public java.util.List<? extends AuthorOrBuilder>
      getAgreeUserListOrBuilderList() {
    // Returns the same list object as getAgreeUserListList(), typed for read-only OrBuilder
    // access.
    return agreeUserList_;
  }
  /**
   * <pre>
   *同意用户列表
   * </pre>
   *
   * <code>repeated .qiuba.Author agree_user_list = 12;</code>
   */
  @java.lang.Override
  public int getAgreeUserListCount() {
    return agreeUserList_.size();
  }
  /**
   * <pre>
   *同意用户列表
   * </pre>
   *
   * <code>repeated .qiuba.Author agree_user_list = 12;</code>
   */
  @java.lang.Override
  public Author getAgreeUserList(int index) {
    // Throws IndexOutOfBoundsException when index is negative or not below
    // getAgreeUserListCount().
    return agreeUserList_.get(index);
  }
  /**
   * <pre>
   *同意用户列表
   * </pre>
   *
   * <code>repeated .qiuba.Author agree_user_list = 12;</code>
   */
  @java.lang.Override
  public AuthorOrBuilder getAgreeUserListOrBuilder(
      int index) {
    return agreeUserList_.get(index);
  }

  public static final int OTHER_THEME_LIST_FIELD_NUMBER = 13;
  private java.util.List<ThemeBasicInfo> otherThemeList_;
  /**
   * <pre>
   *其他主题列表
   * </pre>
   *
   * <code>repeated .qiuba.ThemeBasicInfo other_theme_list = 13;</code>
   */
  @java.lang.Override
  public java.util.List<ThemeBasicInfo> getOtherThemeListList() {
    return otherThemeList_;
  }
  /**
   * <pre>
   *其他主题列表
   * </pre>
   *
   * <code>repeated .qiuba.ThemeBasicInfo other_theme_list = 13;</code>
   */
  @java.lang.Override
  public java.util.List<? extends ThemeBasicInfoOrBuilder>
      getOtherThemeListOrBuilderList() {
    return otherThemeList_;
  }
  /**
   * <pre>
   *其他主题列表
   * </pre>
   *
   * <code>repeated .qiuba.ThemeBasicInfo other_theme_list = 13;</code>
   */
  @java.lang.Override
  public int getOtherThemeListCount() {
    return otherThemeList_.size();
  }
  /**
   * <pre>
   *其他主题列表
   * </pre>
   *
   * <code>repeated .qiuba.ThemeBasicInfo other_theme_list = 13;</code>
   */
  @java.lang.Override
  public ThemeBasicInfo getOtherThemeList(int index) {
    return otherThemeList_.get(index);
  }
  /**
   * <pre>
   *其他主题列表
   * </pre>
   *
   * <code>repeated .qiuba.ThemeBasicInfo other_theme_list = 13;</code>
   */
  @java.lang.Override
  public ThemeBasicInfoOrBuilder getOtherThemeListOrBuilder(
      int index) {
    return otherThemeList_.get(index);
  }

  public static final int MATCH_LIST_FIELD_NUMBER = 14;
  private java.util.List<MatchInfo> matchList_;
  /**
   * <pre>
   *比赛列表
   * </pre>
   *
   * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo match_list = 14;</code>
   */
  @java.lang.Override
  public java.util.List<MatchInfo> getMatchListList() {
    return matchList_;
  }
  /**
   * <pre>
   *比赛列表
   * </pre>
   *
   * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo match_list = 14;</code>
   */
  @java.lang.Override
  public java.util.List<? extends MatchInfoOrBuilder>
      getMatchListOrBuilderList() {
    return matchList_;
  }
  /**
   * <pre>
   *比赛列表
   * </pre>
   *
   * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo match_list = 14;</code>
   */
  @java.lang.Override
  public int getMatchListCount() {
    return matchList_.size();
  }
  /**
   * <pre>
   *比赛列表
   * </pre>
   *
   * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo match_list = 14;</code>
   */
  @java.lang.Override
  public MatchInfo getMatchList(int index) {
    return matchList_.get(index);
  }
  /**
   * <pre>
   *比赛列表
   * </pre>
   *
   * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo match_list = 14;</code>
   */
  @java.lang.Override
  public MatchInfoOrBuilder getMatchListOrBuilder(
      int index) {
    return matchList_.get(index);
  }

  public static final int MEMBER_ROLE_FIELD_NUMBER = 15;
  private int memberRole_;
  /**
   * <pre>
   *当前用户角色
   * </pre>
   *
   * <code>int32 member_role = 15;</code>
   * @return The memberRole.
   */
  @java.lang.Override
  public int getMemberRole() {
    return memberRole_;
  }

  public static final int OPEN_CONTENT_FIELD_NUMBER = 16;
  /**
   * Field number 16 needs a two-byte tag: (16 << 3) | 2 = 130, which is at least 128. Fields 16 to
   * 18 therefore cost one byte more in tags than fields 1 to 15.
   */
  private com.google.protobuf.StringValue openContent_;
  /**
   * <pre>
   *开放内容
   * </pre>
   *
   * <code>.google.protobuf.StringValue open_content = 16;</code>
   * @return Whether the openContent field is set.
   */
  @java.lang.Override
  public boolean hasOpenContent() {
    return openContent_ != null;
  }
  /**
   * <pre>
   *开放内容
   * </pre>
   *
   * <code>.google.protobuf.StringValue open_content = 16;</code>
   * @return The openContent.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getOpenContent() {
    return openContent_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : openContent_;
  }
  /**
   * <pre>
   *开放内容
   * </pre>
   *
   * <code>.google.protobuf.StringValue open_content = 16;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getOpenContentOrBuilder() {
    return getOpenContent();
  }

  public static final int SPREAD_STATE_FIELD_NUMBER = 17;
  private int spreadState_;
  /**
   * <pre>
   *折叠状态
   * </pre>
   *
   * <code>int32 spread_state = 17;</code>
   * @return The spreadState.
   */
  @java.lang.Override
  public int getSpreadState() {
    return spreadState_;
  }

  public static final int PIC_FROM_FIELD_NUMBER = 18;
  private int picFrom_;
  /**
   * <pre>
    * 客户端上传图片来源标识位
   * </pre>
   *
   * <code>int32 pic_from = 18;</code>
   * @return The picFrom.
   */
  @java.lang.Override
  public int getPicFrom() {
    return picFrom_;
  }

  /**
   * Used when a builder produces a message. Field values come from the builder through the
   * superclass.
   */
  private ThemeDetailInfo(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Only for DEFAULT_INSTANCE. It sets every scalar to its proto3 default and every list to an
   * empty list, so the getters never see null lists.
   */
  private ThemeDetailInfo() {
    isFollow_ = false;
    isShowSpreadButton_ = false;
    isAgree_ = false;
    isComment_ = false;
    isShowPic_ = false;
    agreeNum_ = 0;
    commentNum_ = 0;
    shareNum_ = 0;
    agreeUserList_ = java.util.Collections.emptyList();
    otherThemeList_ = java.util.Collections.emptyList();
    matchList_ = java.util.Collections.emptyList();
    memberRole_ = 0;
    spreadState_ = 0;
    picFrom_ = 0;
  }

  // Always reports an empty set of unknown fields.
  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
    return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ThemeDetailInfo.class, Builder.class);
  }

  /**
   * -1 means not yet checked, 1 means initialized and 0 means not initialized. Only 1 is ever
   * stored here, because no field of this message is required.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending number order and skips defaults. The skip conditions must stay
   * identical to those in getSerializedSize(); otherwise the memoized size no longer matches the
   * written bytes.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // A message field is written only when set. An empty but set message still produces its tag
    // and a zero length.
    if (basicInfo_ != null) {
      output.writeMessage(1, getBasicInfo());
    }
    if (brief_ != null) {
      output.writeMessage(2, getBrief());
    }
    // Proto3 omits false and 0, so these values cost no bytes on the wire.
    if (isFollow_ != false) {
      output.writeBool(3, isFollow_);
    }
    if (isShowSpreadButton_ != false) {
      output.writeBool(4, isShowSpreadButton_);
    }
    if (isAgree_ != false) {
      output.writeBool(5, isAgree_);
    }
    if (isComment_ != false) {
      output.writeBool(6, isComment_);
    }
    if (isShowPic_ != false) {
      output.writeBool(7, isShowPic_);
    }
    if (content_ != null) {
      output.writeMessage(8, getContent());
    }
    if (agreeNum_ != 0) {
      output.writeInt32(9, agreeNum_);
    }
    if (commentNum_ != 0) {
      output.writeInt32(10, commentNum_);
    }
    if (shareNum_ != 0) {
      output.writeInt32(11, shareNum_);
    }
    // Each element is written as a separate occurrence of field 12, in list order. An empty list
    // writes nothing.
    for (int i = 0; i < agreeUserList_.size(); i++) {
      output.writeMessage(12, agreeUserList_.get(i));
    }
    for (int i = 0; i < otherThemeList_.size(); i++) {
      output.writeMessage(13, otherThemeList_.get(i));
    }
    for (int i = 0; i < matchList_.size(); i++) {
      output.writeMessage(14, matchList_.get(i));
    }
    if (memberRole_ != 0) {
      output.writeInt32(15, memberRole_);
    }
    if (openContent_ != null) {
      output.writeMessage(16, getOpenContent());
    }
    if (spreadState_ != 0) {
      output.writeInt32(17, spreadState_);
    }
    if (picFrom_ != 0) {
      output.writeInt32(18, picFrom_);
    }
  }

  /**
   * The result is cached in memoizedSize, where -1 means not computed. This is valid only because
   * the message cannot change after construction.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (basicInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getBasicInfo());
    }
    if (brief_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getBrief());
    }
    if (isFollow_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(3, isFollow_);
    }
    if (isShowSpreadButton_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(4, isShowSpreadButton_);
    }
    if (isAgree_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(5, isAgree_);
    }
    if (isComment_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(6, isComment_);
    }
    if (isShowPic_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(7, isShowPic_);
    }
    if (content_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, getContent());
    }
    // Example: agreeNum = 300 adds 3 bytes. The tag (9 << 3) | 0 = 72 takes one byte and the
    // varint 300 takes two.
    if (agreeNum_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(9, agreeNum_);
    }
    if (commentNum_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(10, commentNum_);
    }
    if (shareNum_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(11, shareNum_);
    }
    for (int i = 0; i < agreeUserList_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(12, agreeUserList_.get(i));
    }
    for (int i = 0; i < otherThemeList_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(13, otherThemeList_.get(i));
    }
    for (int i = 0; i < matchList_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(14, matchList_.get(i));
    }
    if (memberRole_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(15, memberRole_);
    }
    if (openContent_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(16, getOpenContent());
    }
    if (spreadState_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(17, spreadState_);
    }
    if (picFrom_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(18, picFrom_);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Message fields count as equal only when both sides agree on presence. Scalars are compared by
   * value, and lists are compared by element order.
   */
  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    // Anything that is not a ThemeDetailInfo falls through to the superclass comparison.
    if (!(obj instanceof ThemeDetailInfo)) {
      return super.equals(obj);
    }
    ThemeDetailInfo other = (ThemeDetailInfo) obj;

    if (hasBasicInfo() != other.hasBasicInfo()) return false;
    if (hasBasicInfo()) {
      if (!getBasicInfo()
          .equals(other.getBasicInfo())) return false;
    }
    if (hasBrief() != other.hasBrief()) return false;
    if (hasBrief()) {
      if (!getBrief()
          .equals(other.getBrief())) return false;
    }
    if (getIsFollow()
        != other.getIsFollow()) return false;
    if (getIsShowSpreadButton()
        != other.getIsShowSpreadButton()) return false;
    if (getIsAgree()
        != other.getIsAgree()) return false;
    if (getIsComment()
        != other.getIsComment()) return false;
    if (getIsShowPic()
        != other.getIsShowPic()) return false;
    if (hasContent() != other.hasContent()) return false;
    if (hasContent()) {
      if (!getContent()
          .equals(other.getContent())) return false;
    }
    if (getAgreeNum()
        != other.getAgreeNum()) return false;
    if (getCommentNum()
        != other.getCommentNum()) return false;
    if (getShareNum()
        != other.getShareNum()) return false;
    if (!getAgreeUserListList()
        .equals(other.getAgreeUserListList())) return false;
    if (!getOtherThemeListList()
        .equals(other.getOtherThemeListList())) return false;
    if (!getMatchListList()
        .equals(other.getMatchListList())) return false;
    if (getMemberRole()
        != other.getMemberRole()) return false;
    if (hasOpenContent() != other.hasOpenContent()) return false;
    if (hasOpenContent()) {
      if (!getOpenContent()
          .equals(other.getOpenContent())) return false;
    }
    if (getSpreadState()
        != other.getSpreadState()) return false;
    if (getPicFrom()
        != other.getPicFrom()) return false;
    return true;
  }

  /**
   * The hash is cached in memoizedHashCode, where 0 means not computed. A hash that happens to be
   * 0 is therefore recomputed on every call.
   */
  @java.lang.Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Worked start: 41 * 19 = 779, plus the descriptor's hash. Each field then mixes in its number
    // with factor 37 and its value with factor 53.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasBasicInfo()) {
      hash = (37 * hash) + BASIC_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getBasicInfo().hashCode();
    }
    if (hasBrief()) {
      hash = (37 * hash) + BRIEF_FIELD_NUMBER;
      hash = (53 * hash) + getBrief().hashCode();
    }
    // Booleans and ints are always mixed in, even at their defaults. Message fields and lists are
    // mixed in only when set or non-empty.
    hash = (37 * hash) + IS_FOLLOW_FIELD_NUMBER;
    // Internal.hashBoolean gives 1231 for true and 1237 for false. For example, isFollow = true
    // adds 53 * (37 * h + 3) + 1231.
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getIsFollow());
    hash = (37 * hash) + IS_SHOW_SPREAD_BUTTON_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getIsShowSpreadButton());
    hash = (37 * hash) + IS_AGREE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getIsAgree());
    hash = (37 * hash) + IS_COMMENT_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getIsComment());
    hash = (37 * hash) + IS_SHOW_PIC_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getIsShowPic());
    if (hasContent()) {
      hash = (37 * hash) + CONTENT_FIELD_NUMBER;
      hash = (53 * hash) + getContent().hashCode();
    }
    hash = (37 * hash) + AGREE_NUM_FIELD_NUMBER;
    hash = (53 * hash) + getAgreeNum();
    hash = (37 * hash) + COMMENT_NUM_FIELD_NUMBER;
    hash = (53 * hash) + getCommentNum();
    hash = (37 * hash) + SHARE_NUM_FIELD_NUMBER;
    hash = (53 * hash) + getShareNum();
    if (getAgreeUserListCount() > 0) {
      hash = (37 * hash) + AGREE_USER_LIST_FIELD_NUMBER;
      hash = (53 * hash) + getAgreeUserListList().hashCode();
    }
    if (getOtherThemeListCount() > 0) {
      hash = (37 * hash) + OTHER_THEME_LIST_FIELD_NUMBER;
      hash = (53 * hash) + getOtherThemeListList().hashCode();
    }
    if (getMatchListCount() > 0) {
      hash = (37 * hash) + MATCH_LIST_FIELD_NUMBER;
      hash = (53 * hash) + getMatchListList().hashCode();
    }
    hash = (37 * hash) + MEMBER_ROLE_FIELD_NUMBER;
    hash = (53 * hash) + getMemberRole();
    if (hasOpenContent()) {
      hash = (37 * hash) + OPEN_CONTENT_FIELD_NUMBER;
      hash = (53 * hash) + getOpenContent().hashCode();
    }
    hash = (37 * hash) + SPREAD_STATE_FIELD_NUMBER;
    hash = (53 * hash) + getSpreadState();
    hash = (37 * hash) + PIC_FROM_FIELD_NUMBER;
    hash = (53 * hash) + getPicFrom();
    // Unknown fields are folded in last with factor 29. Integer overflow anywhere in this chain
    // simply wraps.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ThemeDetailInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ThemeDetailInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ThemeDetailInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ThemeDetailInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ThemeDetailInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Stream variants report malformed input as IOException. The ByteString and byte[] variants
    // throw InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ThemeDetailInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * share one stream.
   */
  public static ThemeDetailInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ThemeDetailInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, so the new builder holds only default values.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ThemeDetailInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // Skips the merge for the default instance, because merging defaults into a fresh builder
    // would change nothing.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  private static final ThemeDetailInfo DEFAULT_INSTANCE;
  static {
    // Created in a static initializer so the shared default exists before any getter, such as
    // getDefaultInstance(), can return it.
    DEFAULT_INSTANCE = new ThemeDetailInfo();
  }

  public static ThemeDetailInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<ThemeDetailInfo>
      PARSER = new com.google.protobuf.AbstractParser<ThemeDetailInfo>() {
    @java.lang.Override
    public ThemeDetailInfo parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parses without a required-field check. Since isInitialized() is always true here, a
      // partial parse and a full parse give the same result.
      return new ThemeDetailInfo(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<ThemeDetailInfo> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<ThemeDetailInfo> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public ThemeDetailInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

/*
 * Models one message of eighteen fields (flags, counters, optional wrapped strings, a submessage
 * and three repeated lists), along with a mutable Builder and two nested messages, MatchInfo and
 * its GuessInfo entries. Bytes become objects through each type's static PARSER, which runs a
 * private constructor that reads tags until the input ends. Objects become bytes again through
 * writeTo, after getSerializedSize has computed and cached the length. Builders gather values,
 * buildPartial copies them into a new message, and mergeFrom combines messages field by field.
 * Repeated lists are shared between builders and messages until an ownership bit in bitField0_
 * records that a private copy exists.
 */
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
import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.InputStream;
import com.google.protobuf.AbstractMessage;

/**
 * Only two places fill in an instance: the stream constructor and Builder.buildPartial. Every
 * public method afterwards only reads fields, which is why the serialized size and the hash can be
 * cached in memoizedSize and memoizedHashCode without ever being invalidated.
 */
public final class ThemeDetailInfo extends
    com.google.protobuf.GeneratedMessageV3 implements
    ThemeDetailInfoOrBuilder {

  private static final long serialVersionUID = 0L;

  /**
   * Only Builder.buildPartial writes this, setting it to 0. No method of the message reads a bit
   * from it, because presence of message fields is tracked by null checks instead.
   */
  private int bitField0_;

/**
 * Field number 7 on the wire. writeTo emits it with tag (7 << 3) | 0 = 56, where 0 is the varint
 * wire type, and that is the value the stream constructor matches in case 56.
 */
public static final int IS_SHOW_PIC_FIELD_NUMBER = 7;

/**
 * Starts false and is written only when true. An absent field and an explicit false therefore
 * produce the same bytes and compare equal.
 */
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
   * Null means unset. hasBasicInfo tests exactly this, and getBasicInfo substitutes
   * ThemeBasicInfo's shared default instance so that callers never receive null.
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
    // An immutable message can serve as its own read view, so this returns the same object as
    // getBasicInfo, default instance included.
    return getBasicInfo();
  }

  public static final int BRIEF_FIELD_NUMBER = 2;

  /**
   * The string is wrapped in a StringValue message so that presence can be told apart. Null means
   * absent, whereas a wrapper holding an empty string still counts as present in hasBrief, equals,
   * hashCode and writeTo.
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
    // Falls back to StringValue's default instance when unset, so getBrief().getValue() yields the
    // empty string instead of failing. Only hasBrief can tell "absent" from "set but empty".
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

  /**
   * Holds field 8 under the same null-means-absent rule as brief_. It is written with tag (8 << 3)
   * | 2 = 66 because message fields use the length-delimited wire type 2.
   */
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
   * Written as a varint only when non-zero. A negative value is sign-extended by writeInt32 to a
   * ten-byte varint, so 300 costs three bytes on the wire (one tag byte and two value bytes) while
   * -1 costs eleven.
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
   * Never null. It starts as the shared empty list, is replaced by an unmodifiable list after
   * parsing, or receives the builder's frozen list in buildPartial. The getters return this object
   * directly.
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
    // This is the element count of the list. It is zero for the shared empty list, which is also
    // the case in which hashCode leaves field 12 out entirely.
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
    // Any index outside 0 to count-1 throws IndexOutOfBoundsException, coming from List.get.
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

  /**
   * Repeated field 13. It follows the same lifecycle as agreeUserList_, and every element is a
   * complete ThemeBasicInfo message written in its own record.
   */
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

  /**
   * Repeated field 14, whose elements are the nested MatchInfo type declared further down in this
   * class. Elements keep the order in which they were parsed or added.
   */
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

  /**
   * A plain int32 that is skipped on the wire when zero. Zero is therefore also what a reader sees
   * when the field was never sent.
   */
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
   * Field 16. Its tag is the first one here that needs two varint bytes: (16 << 3) | 2 = 130,
   * which is above 127.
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

  /**
   * Int32 field 17, tag (17 << 3) | 0 = 136. It is written and compared like the other counters.
   */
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

  /**
   * Int32 field 18, tag (18 << 3) | 0 = 144. This is the highest field number in the message, and
   * it is the last field that writeTo emits.
   */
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
   * Only buildPartial calls this, and it assigns every field right afterwards. super(builder) lets
   * the base class take over whatever builder state it keeps.
   */
  private ThemeDetailInfo(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets every field to its default. Message fields stay null and the three lists use
   * Collections.emptyList(). DEFAULT_INSTANCE and the stream constructor, through this(), both
   * start from this state.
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

  /**
   * Returns the descriptor held by the companion outer class. Reflective calls such as setField,
   * and the field accessor table, look up fields through it.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_descriptor;
  }

  /**
   * ensureFieldAccessorsInitialized binds the table to this class and its Builder on first use.
   * After that, reflective get and set calls can find the accessor methods for each field.
   */
  @java.lang.Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ThemeDetailInfo.class, Builder.class);
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false. Within
   * this class the byte is only ever set to 1.
   */
  private byte memoizedIsInitialized = -1;

  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields to check, so the first call stores 1 and every later call
    // returns from the fast path above.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Fields are emitted in ascending field-number order, skipping false flags, zero counters and
   * null messages, so the default instance writes zero bytes. getSerializedSize has to mirror
   * these exact skip rules, because callers size buffers and length prefixes from it.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (basicInfo_ != null) {
      // getBasicInfo() is safe to call here since the null check has already passed, and the
      // nested message gets its own length prefix written by writeMessage.
      output.writeMessage(1, getBasicInfo());
    }
    if (brief_ != null) {
      output.writeMessage(2, getBrief());
    }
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
    // Each element becomes its own length-delimited record with tag (12 << 3) | 2 = 98. Three
    // users therefore produce three separate field-12 records, in list order.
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
   * Cached in memoizedSize, where -1 means not computed yet. The cache stays valid because fields
   * never change after construction. Example: a message with only isFollow true costs 2 bytes, one
   * for tag 24 and one for the value.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (basicInfo_ != null) {
      // computeMessageSize covers the tag, the length varint and the nested message's own
      // serialized size, which that message caches in turn.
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
    // Each element adds its tag byte, its length varint and its body, matching the per-element
    // records written by writeTo.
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
    // This stores the total so that writeTo's nested writeMessage calls and any later caller skip
    // the recomputation.
    memoizedSize = size;
    return size;
  }

  /**
   * Objects that are not ThemeDetailInfo fall back to the base class comparison. For message
   * fields presence is compared first, so an unset brief and a brief set to an empty wrapper are
   * unequal. Scalars are compared by value, and lists with List.equals, element by element in
   * order.
   */
  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ThemeDetailInfo)) {
      return super.equals(obj);
    }
    ThemeDetailInfo other = (ThemeDetailInfo) obj;

    // If exactly one side has basicInfo, the messages differ. If both lack it, the value
    // comparison is skipped, since both getters would return the same default instance.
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
    // List.equals needs equal sizes and pairwise equal elements in the same order, so the same
    // users in a different order make the messages unequal.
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
   * Cached in memoizedHashCode with 0 meaning "not computed". A hash that genuinely comes out as 0
   * is simply recomputed on every call. Each included field mixes in as h = 37*h + fieldNumber
   * followed by h = 53*h + valueHash.
   */
  @java.lang.Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    // Message fields are mixed in only when present and lists only when non-empty. This mirrors
    // equals, which treats absent and empty the same way, so equal messages hash equally.
    if (hasBasicInfo()) {
      hash = (37 * hash) + BASIC_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getBasicInfo().hashCode();
    }
    if (hasBrief()) {
      hash = (37 * hash) + BRIEF_FIELD_NUMBER;
      hash = (53 * hash) + getBrief().hashCode();
    }
    // Booleans and ints are always mixed in, even at their default values. This causes no mismatch
    // with equals, because equals compares them unconditionally too.
    hash = (37 * hash) + IS_FOLLOW_FIELD_NUMBER;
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
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER. The ByteString and byte[] forms report malformed
   * input as InvalidProtocolBufferException, while the stream forms go through
   * parseWithIOException so that plain I/O failures surface as IOException.
   */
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

  /**
   * Reads the stream until it ends, so only one message can occupy the stream this way. Use
   * parseDelimitedFrom when several messages share a stream.
   */
  public static ThemeDetailInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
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
   * Reads a varint length prefix first and then exactly that many bytes, which lets messages sit
   * back to back on one stream. It pairs with writeDelimitedTo and returns null if the stream is
   * already at its end.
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

  /**
   * Starting from DEFAULT_INSTANCE takes toBuilder's cheap path, which creates an empty Builder
   * without any merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * The fresh builder is empty, so merging the prototype into it amounts to copying it.
   * Default-valued fields of the prototype are skipped, which leaves them at their defaults
   * anyway.
   */
  public static Builder newBuilder(ThemeDetailInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * The default instance would contribute nothing to a merge, so it gets a bare Builder. Any other
   * instance is merged into a new builder field by field.
   */
  @java.lang.Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is edited as a child inside another builder. The parent link is how
   * onChanged in the child marks the outer builder as modified.
   */
  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * A single shared all-default instance. It is returned by getDefaultInstance, it is the fallback
   * for unset message fields of this type in other messages, and mergeFrom compares against it by
   * identity so it can return early.
   */
  private static final ThemeDetailInfo DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ThemeDetailInfo();
  }

  public static ThemeDetailInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The parser's only work is to invoke the private stream constructor. The library's parseFrom
   * wrappers add buffer handling and the completeness check on top of it.
   */
  private static final com.google.protobuf.Parser<ThemeDetailInfo>
      PARSER = new com.google.protobuf.AbstractParser<ThemeDetailInfo>() {
    @java.lang.Override
    public ThemeDetailInfo parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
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

    /**
     * Reads tags until readTag returns 0 at the end of input, or until skipField returns false on
     * an end-group tag. Each tag is (fieldNumber << 3) | wireType: 10 is field 1 with a length
     * prefix, 24 is field 3 as a varint, 130 is field 16 with a length prefix. Any failure
     * attaches the partly filled object to the thrown exception.
     */
    private ThemeDetailInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Local bits recording which list fields this parse has replaced with a fresh ArrayList:
        // 0x800 for agree users, 0x1000 for other themes and 0x2000 for matches. The finally block
        // checks the same bits to freeze exactly those lists.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // When basic_info appears more than once in the input, later occurrences are
                    // merged into the earlier value instead of replacing it. The old value becomes
                    // a builder, the new one is merged on top, and the result is stored through
                    // buildPartial.
                    case 10: {
                        ThemeBasicInfo.Builder subBuilder = null;
                        if (basicInfo_ != null) {
                            subBuilder = basicInfo_.toBuilder();
                        }
                        basicInfo_ = input.readMessage(ThemeBasicInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(basicInfo_);
                            basicInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 18: {
                        StringValue.Builder subBuilder = null;
                        if (brief_ != null) {
                            subBuilder = brief_.toBuilder();
                        }
                        // The same repeated-occurrence merge as field 1. For a StringValue, a
                        // later non-empty string replaces the earlier one, while a later empty one
                        // leaves it unchanged.
                        brief_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(brief_);
                            brief_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 24: {

                        // A scalar that appears twice is simply overwritten, so the last value in
                        // the input wins.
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
                    case 72: {

                        // readInt32 reads a full varint and keeps the low 32 bits, so the ten-byte
                        // encoding of a negative number round-trips to the same int.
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
                    case 98: {
                        // The first field-12 element swaps the shared empty list for a new
                        // ArrayList and sets bit 0x800. Later elements then append to that list in
                        // wire order without allocating again.
                        if ((mutable_bitField0_ & 0x00000800) != 0x00000800) {
                            agreeUserList_ = new ArrayList<Author>();
                            mutable_bitField0_ |= 0x00000800;
                        }
                        agreeUserList_.add(
                                input.readMessage(Author.parser(), extensionRegistry));
                        break;
                    }
                    case 106: {
                        // Field 13 (tag (13 << 3) | 2 = 106) follows the same lazy allocation,
                        // guarded by bit 0x1000.
                        if ((mutable_bitField0_ & 0x00001000) != 0x00001000) {
                            otherThemeList_ = new ArrayList<ThemeBasicInfo>();
                            mutable_bitField0_ |= 0x00001000;
                        }
                        otherThemeList_.add(
                                input.readMessage(ThemeBasicInfo.parser(), extensionRegistry));
                        break;
                    }
                    case 114: {
                        // Field 14 (tag (14 << 3) | 2 = 114) follows the same lazy allocation,
                        // guarded by bit 0x2000. Each element is parsed by MatchInfo's own parser.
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
                    // Tag 130 is (16 << 3) | 2. Its varint takes two bytes on the wire, but
                    // readTag returns the decoded int, so the case label is simply 130.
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
                    case 136: {
                        spreadState_ = input.readInt32();
                        break;
                    }
                    case 144: {
                        picFrom_ = input.readInt32();
                        break;
                    }
                    // Tags not listed above are skipped without being stored, so their data does
                    // not reappear if this message is written out again. skipField returns false
                    // only for an end-group tag, which also ends this message.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // setUnfinishedMessage attaches the partly filled object, and
            // Builder.mergeFrom(CodedInputStream) uses it before rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped here, so the constructor only ever throws
            // InvalidProtocolBufferException, as parsePartialFrom's signature requires.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message never exposes a
            // mutable list. Lists that were never touched keep the shared empty list and need no
            // wrapping.
            if ((mutable_bitField0_ & 0x00000800) == 0x00000800) {
                agreeUserList_ = Collections.unmodifiableList(agreeUserList_);
            }
            if ((mutable_bitField0_ & 0x00001000) == 0x00001000) {
                otherThemeList_ = Collections.unmodifiableList(otherThemeList_);
            }
            if ((mutable_bitField0_ & 0x00002000) == 0x00002000) {
                matchList_ = Collections.unmodifiableList(matchList_);
            }

            // A library hook run once parsing stops. This class extends GeneratedMessageV3 without
            // extension support, so there are no extensions for it to freeze.
            makeExtensionsImmutable();
        }
    }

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
     * The mutable counterpart of the message. A message-typed field is held either as a plain
     * value (basicInfo_) or, once a nested builder is requested, inside a SingleFieldBuilderV3
     * (basicInfoBuilder_) with the plain field set to null. Every accessor checks which form is
     * live. Repeated fields work the same way with RepeatedFieldBuilderV3.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ThemeDetailInfoOrBuilder {

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_descriptor;
        }

        /**
         * Ownership bits for the three plain lists: 0x800 agree users, 0x1000 other themes, 0x2000
         * matches. A set bit means the list is a private ArrayList that may change in place. A
         * clear bit means it may be shared with a message or be the empty list, so it has to be
         * copied before any edit.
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

        /**
         * Null until getBasicInfoBuilder or getBasicInfoFieldBuilder runs. From then on this
         * builder owns the value and basicInfo_ stays null, until clear or clearBasicInfo discards
         * the builder.
         */
        private SingleFieldBuilderV3<
                ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder> basicInfoBuilder_;

        private StringValue brief_ = null;

        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> briefBuilder_;

        private StringValue content_ = null;

        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> contentBuilder_;

        /**
         * Starts as the shared immutable empty list. ensureAgreeUserListIsMutable replaces it with
         * a private ArrayList before the first change.
         */
        private List<Author> agreeUserList_ =
                Collections.emptyList();

        /**
         * Once created, this builder replaces agreeUserList_, which is set to null. Every list
         * method then has to take its builder branch.
         */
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

        /**
         * When the library's alwaysUseFieldBuilders flag is on, this creates the three
         * repeated-field builders up front so that every list change goes through them. With the
         * flag off, which is the default, they are only created on demand.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getAgreeUserListFieldBuilder();
                getOtherThemeListFieldBuilder();
                getMatchListFieldBuilder();
            }
        }

        /**
         * Switches field 1 to builder mode on the first call. The current value, or the default
         * instance, seeds the SingleFieldBuilderV3, and basicInfo_ is nulled so the value lives in
         * one place only. The parent link and isClean() let edits in the nested builder mark this
         * builder dirty.
         */
        private SingleFieldBuilderV3<
                ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder> getBasicInfoFieldBuilder() {
            if (basicInfoBuilder_ == null) {
                basicInfoBuilder_ = new SingleFieldBuilderV3<ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder>(getBasicInfo(), getParentForChildren(), isClean());
                basicInfo_ = null;
            }
            return basicInfoBuilder_;
        }

        /**
         * In builder mode this discards the nested builder instead of clearing it, which returns
         * the field to plain mode with no value. hasBasicInfo then reports false in both branches.
         */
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

        /**
         * The same plain-to-builder switch as getBasicInfoFieldBuilder, applied to the brief
         * wrapper.
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> getBriefFieldBuilder() {
            if (briefBuilder_ == null) {
                briefBuilder_ = new SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(getBrief(), getParentForChildren(), isClean());
                brief_ = null;
            }
            return briefBuilder_;
        }

        /**
         * The same two-branch reset as clearBasicInfo. Afterwards hasBrief is false and getBrief
         * returns StringValue's default instance.
         */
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

        /**
         * The same plain-to-builder switch for content. Once it has run, getContent reads from
         * contentBuilder_.
         */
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
            // Resetting to false matches the value writeTo skips, so a cleared flag and a
            // never-set flag serialize identically.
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
            // Zero is the unset value on the wire and in mergeFrom, so after clearing, a merge
            // from another message with a non-zero count will set it again.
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

        /**
         * A copy-on-write guard. If bit 0x800 is clear, the current list may be shared, being
         * either the empty list or one adopted from another message by mergeFrom, so it is copied
         * into a new ArrayList before any add, set or remove. For example, after adopting 3 users,
         * the first add copies those 3 and appends a fourth, leaving the source untouched.
         */
        private void ensureAgreeUserListIsMutable() {
            if (!((bitField0_ & 0x00000800) == 0x00000800)) {
                agreeUserList_ = new ArrayList<Author>(agreeUserList_);
                bitField0_ |= 0x00000800;
            }
        }

        /**
         * Reads from whichever store is live: the plain list before getAgreeUserListFieldBuilder
         * has run, and the repeated-field builder afterwards.
         */
        @Override
        public int getAgreeUserListCount() {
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

        /**
         * In plain mode null is rejected with NullPointerException before the list is touched. In
         * builder mode, RepeatedFieldBuilderV3.addMessage receives the value directly.
         */
        public Builder addAgreeUserList(Author value) {
            if (agreeUserListBuilder_ == null) {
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

        /**
         * Appends a default Author and returns its builder. Edits made through that builder appear
         * in the next build. The call forces field 12 into builder mode for the rest of this
         * builder's life, or until mergeFrom disposes an empty builder.
         */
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

        /**
         * AbstractMessageLite.Builder.addAll rejects null elements with NullPointerException.
         * Elements are appended after the existing ones in iteration order.
         */
        public Builder addAllAgreeUserList(
                Iterable<? extends Author> values) {
            if (agreeUserListBuilder_ == null) {
                ensureAgreeUserListIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, agreeUserList_);
                onChanged();
            } else {
                agreeUserListBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * In plain mode the list goes back to the shared empty list and bit 0x800 is cleared, so
         * the next add allocates afresh. In builder mode the builder empties itself and stays in
         * charge.
         */
        public Builder clearAgreeUserList() {
            if (agreeUserListBuilder_ == null) {
                agreeUserList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000800);
                onChanged();
            } else {
                agreeUserListBuilder_.clear();
            }
            return this;
        }

        /**
         * Passes the current list and its ownership bit to the new RepeatedFieldBuilderV3, which
         * uses the bit to decide whether it may change that list in place. agreeUserList_ is then
         * nulled, which is why every other list method checks agreeUserListBuilder_ first.
         */
        private RepeatedFieldBuilderV3<
                Author, Author.Builder, AuthorOrBuilder> getAgreeUserListFieldBuilder() {
            if (agreeUserListBuilder_ == null) {
                agreeUserListBuilder_ = new RepeatedFieldBuilderV3<Author, Author.Builder, AuthorOrBuilder>(agreeUserList_, ((bitField0_ & 0x00000800) == 0x00000800), getParentForChildren(), isClean());
                agreeUserList_ = null;
            }
            return agreeUserListBuilder_;
        }

        /**
         * The same copy-on-write guard for field 13, keyed on bit 0x1000.
         */
        private void ensureOtherThemeListIsMutable() {
            if (!((bitField0_ & 0x00001000) == 0x00001000)) {
                otherThemeList_ = new ArrayList<ThemeBasicInfo>(otherThemeList_);
                bitField0_ |= 0x00001000;
            }
        }

        /**
         * Appends to the end of field 13. The null check applies only in plain mode, as with
         * addAgreeUserList.
         */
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

        /**
         * Appends a default ThemeBasicInfo and returns its live builder, forcing field 13 into
         * builder mode.
         */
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

        /**
         * Resets field 13. The plain branch also clears bit 0x1000 so the next change copies from
         * the empty list.
         */
        public Builder clearOtherThemeList() {
            if (otherThemeListBuilder_ == null) {
                otherThemeList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00001000);
                onChanged();
            } else {
                otherThemeListBuilder_.clear();
            }
            return this;
        }

        /**
         * Builder-mode switch for field 13. It nulls otherThemeList_, exactly as the agree-user
         * version does for its field.
         */
        private RepeatedFieldBuilderV3<
                ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder> getOtherThemeListFieldBuilder() {
            if (otherThemeListBuilder_ == null) {
                otherThemeListBuilder_ = new RepeatedFieldBuilderV3<ThemeBasicInfo, ThemeBasicInfo.Builder, ThemeBasicInfoOrBuilder>(otherThemeList_, ((bitField0_ & 0x00001000) == 0x00001000), getParentForChildren(), isClean());
                otherThemeList_ = null;
            }
            return otherThemeListBuilder_;
        }

        /**
         * The copy-on-write guard for field 14, keyed on bit 0x2000. It runs before every in-place
         * change to matchList_.
         */
        private void ensureMatchListIsMutable() {
            if (!((bitField0_ & 0x00002000) == 0x00002000)) {
                matchList_ = new ArrayList<MatchInfo>(matchList_);
                bitField0_ |= 0x00002000;
            }
        }

        /**
         * Appends one MatchInfo to the end. Because the stored message is immutable, later changes
         * to the caller's builder for it are not seen here.
         */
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
                bitField0_ = (bitField0_ & ~0x00002000);
                onChanged();
            } else {
                matchListBuilder_.clear();
            }
            return this;
        }

        /**
         * Builder-mode switch for field 14. Afterwards matchList_ is null and the MatchInfo
         * builders handed out stay linked to this builder.
         */
        private RepeatedFieldBuilderV3<
                MatchInfo, MatchInfo.Builder, MatchInfoOrBuilder> getMatchListFieldBuilder() {
            if (matchListBuilder_ == null) {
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

        /**
         * Builder-mode switch for field 16. It follows the same pattern as the brief and content
         * switches.
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> getOpenContentFieldBuilder() {
            if (openContentBuilder_ == null) {
                openContentBuilder_ = new SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(getOpenContent(), getParentForChildren(), isClean());
                openContent_ = null;
            }
            return openContentBuilder_;
        }

        /**
         * Discards the value or the nested builder, so afterwards hasOpenContent reports false.
         */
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

        /**
         * Returns the same descriptor as the static getDescriptor. The instance form is the one
         * the base class's reflective methods call.
         */
        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ThemeDetailInfo.class, Builder.class);
        }

        /**
         * In plain mode this wraps the list in a read-only view of the list object current at the
         * call. In builder mode it returns the builder's message list, built from any live element
         * builders.
         */
        @Override
        public java.util.List<Author> getAgreeUserListList() {
            if (agreeUserListBuilder_ == null) {
                return java.util.Collections.unmodifiableList(agreeUserList_);
            } else {
                return agreeUserListBuilder_.getMessageList();
            }
        }

        /**
         * Replaces the element at index. An index outside 0 to size-1 throws
         * IndexOutOfBoundsException from List.set, after the list may already have been copied by
         * the guard.
         */
        public Builder setAgreeUserList(
                int index, Author value) {
            if (agreeUserListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAgreeUserListIsMutable();
                agreeUserList_.set(index, value);
                onChanged();
            } else {
                agreeUserListBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * Removes an element and shifts the later ones down, so removing index 0 of [a, b, c]
         * leaves [b, c].
         */
        public Builder removeAgreeUserList(int index) {
            if (agreeUserListBuilder_ == null) {
                ensureAgreeUserListIsMutable();
                agreeUserList_.remove(index);
                onChanged();
            } else {
                agreeUserListBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Returns read-only access in either mode. In builder mode the entries may be live element
         * builders instead of built messages.
         */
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
                return agreeUserList_.get(index);
            } else {
                return agreeUserListBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * Reports true whenever a nested builder exists, even if nothing was set in it. Calling
         * getBasicInfoBuilder alone therefore makes the field present, and buildPartial then
         * stores a default ThemeBasicInfo.
         */
        @Override
        public boolean hasBasicInfo() {
            return basicInfoBuilder_ != null || basicInfo_ != null;
        }

        /**
         * In builder mode this builds the nested value through getMessage, so it reflects edits
         * made through getBasicInfoBuilder.
         */
        @Override
        public ThemeBasicInfo getBasicInfo() {
            if (basicInfoBuilder_ == null) {
                return basicInfo_ == null ? ThemeBasicInfo.getDefaultInstance() : basicInfo_;
            } else {
                return basicInfoBuilder_.getMessage();
            }
        }

        /**
         * Plain mode stores the value after rejecting null. Builder mode hands the value to
         * setMessage, replacing whatever the nested builder held.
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
         * Merges instead of replacing. If a value already exists, the two are combined under
         * ThemeBasicInfo's merge rules and partially built; if none exists, the argument is stored
         * as it is. Builder mode delegates to the nested builder's mergeFrom.
         */
        public Builder mergeBasicInfo(ThemeBasicInfo value) {
            if (basicInfoBuilder_ == null) {
                if (basicInfo_ != null) {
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

        /**
         * Calls onChanged before switching to builder mode. The returned nested builder stays
         * linked, so edits to it flow into the next build and also make hasBasicInfo true.
         */
        public ThemeBasicInfo.Builder getBasicInfoBuilder() {
            onChanged();
            return getBasicInfoFieldBuilder().getBuilder();
        }

        /**
         * Gives read access without forcing builder mode. When a nested builder already exists,
         * the object returned may be that live builder rather than a built message.
         */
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
            // Same rule as hasBasicInfo: a nested brief builder counts as present even if no text
            // was ever set in it.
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

        /**
         * Replaces the wrapper outright, unlike mergeBrief. A wrapper holding an empty string
         * still counts as present afterwards.
         */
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
         * A StringValue merge keeps the current text unless the incoming wrapper holds non-empty
         * text, so merging a wrapper with empty text leaves the current value unchanged while
         * still marking the field present.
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

        /**
         * Marks the builder changed and switches field 2 into builder mode, returning a live
         * StringValue builder.
         */
        public StringValue.Builder getBriefBuilder() {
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

        /**
         * Plain mode rejects null. A null would be indistinguishable from "unset", because
         * hasContent tests for null.
         */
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

        /**
         * The same merge rule as mergeBrief, applied to field 8.
         */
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

        /**
         * Makes field 8 present and live-editable, just as getBriefBuilder does for field 2.
         */
        public StringValue.Builder getContentBuilder() {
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

        @Override
        public boolean getIsFollow() {
            return isFollow_;
        }

        /**
         * The value is stored as given. Setting false makes the field look unset to writeTo and to
         * mergeFrom in another builder.
         */
        public Builder setIsFollow(boolean value) {
            isFollow_ = value;
            onChanged();
            return this;
        }

        /**
         * The same two-mode read as getAgreeUserListList, applied to field 13.
         */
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

        /**
         * Copies the list first if it is shared, so removing from a builder never changes a
         * message it was built from or merged with.
         */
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
         * Accepts any int. A value of 0 cannot be told apart from unset on the wire, in equals, or
         * when this message is merged into another builder.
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

        public Builder setCommentNum(int value) {
            commentNum_ = value;
            onChanged();
            return this;
        }

        @Override
        public int getShareNum() {
            return shareNum_;
        }

        /**
         * A read-only view in plain mode, or the built element list in builder mode.
         */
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
         * Replaces the match at index. The null check only guards the plain branch.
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

        /**
         * Removes the match at index and shifts the later entries down by one.
         */
        public Builder removeMatchList(int index) {
            if (matchListBuilder_ == null) {
                ensureMatchListIsMutable();
                matchList_.remove(index);
                onChanged();
            } else {
                matchListBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Forces field 14 into builder mode and returns the live builder for an existing element.
         * The index must already exist.
         */
        public MatchInfo.Builder getMatchListBuilder(
                int index) {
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

        /**
         * Returns live builders for every element, with any change flowing into the next build.
         * This forces builder mode for field 14.
         */
        public java.util.List<MatchInfo.Builder>
        getMatchListBuilderList() {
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

        /**
         * True when a nested builder exists or a plain value is set, matching the rule used for
         * brief and content.
         */
        @Override
        public boolean hasOpenContent() {
            return openContentBuilder_ != null || openContent_ != null;
        }

        @Override
        public StringValue getOpenContent() {
            if (openContentBuilder_ == null) {
                return openContent_ == null ? StringValue.getDefaultInstance() : openContent_;
            } else {
                return openContentBuilder_.getMessage();
            }
        }

        /**
         * Combines with any existing wrapper under StringValue merge rules: non-empty incoming
         * text wins, otherwise the current text stays.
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

        /**
         * Marks the builder changed and moves field 16 into builder mode.
         */
        public StringValue.Builder getOpenContentBuilder() {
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

    /**
     * Stores any int. A zero here serializes as absent.
     */
    public Builder setMemberRole(int value) {
      
      memberRole_ = value;
      onChanged();
      return this;
    }

    /**
     * Plain mode rejects null before storing. Builder mode passes the value to the nested
     * builder's setMessage.
     */
    public Builder setOpenContent(StringValue value) {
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
     * Replaces element index of field 13, copying a shared list first in plain mode.
     */
    public Builder setOtherThemeList(
            int index, ThemeBasicInfo value) {
      if (otherThemeListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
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
     * Private, so a Builder is only obtained through newBuilder, toBuilder or the parent-linked
     * constructor below.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    /**
     * Like setField, clearField and the other reflective overrides below, this only narrows the
     * return type to this Builder and delegates to the base class.
     */
    @Override
    public Builder addRepeatedField(
            Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    /**
     * This is buildPartial plus the isInitialized check. With no required fields the check passes,
     * so here build and buildPartial produce the same message.
     */
    @Override
    public ThemeDetailInfo build() {
      ThemeDetailInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each field into a new message. Fields in builder mode are built from their nested
     * builders. Owned plain lists are frozen and have their ownership bits cleared before being
     * handed over, so the message and this builder end up sharing one unmodifiable list. The
     * builder stays usable afterwards.
     */
    @Override
    public ThemeDetailInfo buildPartial() {
      ThemeDetailInfo result = new ThemeDetailInfo(this);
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
        // For example, after two addAgreeUserList calls bit 0x800 is set. Here the list is frozen
        // and the bit cleared, so a third add copies the two elements into a new ArrayList instead
        // of changing the built message.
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
      // The message does not use ownership bits, so its copy is reset to 0 regardless of this
      // builder's bits.
      result.bitField0_ = 0;
      // Tells the library that a build happened, so that a parent builder is notified again on
      // this builder's next change.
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
     * Inserts a default Author at index, shifts the later entries right, and returns its live
     * builder. An index above the current size throws.
     */
    public Author.Builder addAgreeUserListBuilder(
            int index) {
      return getAgreeUserListFieldBuilder().addBuilder(
              index, com.braviro.mobile.score.protobuf.qiuba.Author.getDefaultInstance());
    }

    /**
     * Inserts a default MatchInfo at index and returns its builder. Field 14 stays in builder mode
     * from then on.
     */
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

    /**
     * Returns every field to its default. Nested single-field builders are discarded, whereas
     * repeated-field builders are emptied but kept, so the list fields stay in builder mode.
     */
    @Override
    public Builder clear() {
      super.clear();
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

      // The plain branch also clears the ownership bit, because the empty list it installs is
      // shared and must be copied before the next add.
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
     * Builds the argument immediately, so later edits to builderForValue are not seen here. By
     * contrast, the builder returned by getBasicInfoBuilder stays linked.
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

    /**
     * Snapshots the given builder into field 8. Subsequent changes to that builder are ignored.
     */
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

    /**
     * Inserts at index and shifts the later entries right. index equal to size appends, and a
     * larger index throws IndexOutOfBoundsException.
     */
    public Builder addAgreeUserList(
        int index, Author value) {
      if (agreeUserListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAgreeUserListIsMutable();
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
     * ThemeDetailInfo takes the typed path below. Any other message type goes through the base
     * class's descriptor-driven merge.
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

    /**
     * Combines messages under Protocol Buffers merge rules. Scalars are copied only when
     * non-default in other, message fields merge recursively, and repeated fields append other's
     * elements after this builder's. Merging the default instance returns immediately.
     */
    public Builder mergeFrom(com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo other) {
      if (other == com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo.getDefaultInstance()) return this;
      if (other.hasBasicInfo()) {
        mergeBasicInfo(other.getBasicInfo());
      }
      if (other.hasBrief()) {
        mergeBrief(other.getBrief());
      }
      // A false in other never clears a flag here. For example, if this builder has isFollow true
      // and other has false, isFollow stays true.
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
      if (agreeUserListBuilder_ == null) {
        // When the plain list here is empty, this adopts other's unmodifiable list without copying
        // and marks it not owned, so the next edit copies it. Otherwise the list is copied if
        // needed and then appended to. [] merged with [x, y] shares other's list, while [a] merged
        // with [x, y] becomes a private [a, x, y].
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
        // If a builder exists but is empty, it is disposed and the field returns to plain mode
        // sharing other's list. When alwaysUseFieldBuilders is set, a fresh builder is wrapped
        // around that list again.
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
      // The same adopt-or-append logic for field 13, using bit 0x1000.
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
      // The same adopt-or-append logic for field 14, using bit 0x2000. Matches from other follow
      // the existing ones.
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
      // Runs even when every field of other was at its default and nothing here changed.
      onChanged();
      return this;
    }

    /**
     * Used by newBuilderForType(parent). The parent link lets this builder's changes propagate
     * upward.
     */
    private Builder(
            GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

        /**
         * Builds the argument first and stores the resulting message, so the given builder and
         * this list are not linked afterwards.
         */
        public Builder addAgreeUserList(
                Author.Builder builderForValue) {
            if (agreeUserListBuilder_ == null) {
                ensureAgreeUserListIsMutable();
                agreeUserList_.add(builderForValue.build());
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

        /**
         * Parses one complete message with PARSER and merges it in, instead of filling this
         * builder directly. unwrapIOException rethrows the original IOException when the failure
         * came from the stream rather than from malformed bytes.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ThemeDetailInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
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

        /**
         * There are no required fields, so the builder reports itself complete in every state.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Ignores the given set and returns this builder. This type does not retain unknown
         * fields, consistent with getUnknownFields on the message.
         */
        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * A nested message for one entry of match_list, with twelve fields: two ints, three UTF-8
     * strings, a Timestamp, three more ints, a repeated GuessInfo list and two optional
     * StringValue wrappers.
     */
    public static final class MatchInfo extends GeneratedMessageV3 implements MatchInfoOrBuilder {

        private static final long serialVersionUID = 0L;

        // Use MatchInfo.newBuilder() to construct.
        private MatchInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * The same -1, 0, 1 cache as in the outer message. Only 1 is ever stored here.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * The read side shared by GuessInfo and GuessInfo.Builder, so code that only reads can
         * accept either one.
         */
        public interface GuessInfoOrBuilder extends MessageOrBuilder {

            int getKind();

            int getResult();

            float getHostOdds();

            float getGoal();

            float getGuestOdds();

            float getDrawOdds();
        }

        public static final int BALL_KIND_FIELD_NUMBER = 1;

        public static final int DETAIL_URL_FIELD_NUMBER = 12;

        /**
         * Field 10 is the repeated list, written with tag (10 << 3) | 2 = 82, which the stream
         * constructor matches in case 82.
         */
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

        /**
         * Set to 0 by MatchInfo.Builder.buildPartial and read nowhere in the message.
         */
        private int bitField0_;

        private int ballKind_;

        private int id_;

        /**
         * Holds either a String or a ByteString. Parsing stores a String, getSclassNameBytes swaps
         * in the UTF-8 bytes, and getSclassName swaps back, each caching the form last requested.
         * volatile publishes the swapped reference, and both forms hold the same text.
         */
        private volatile Object sclassName_;

        private volatile Object hostName_;

        private volatile Object guestName_;

        private int matchState_;

        private int hostScore_;

        private int guestScore_;

        /**
         * Never null: it is the shared empty list, a list frozen after parsing, or one handed over
         * by the builder.
         */
        private List<GuessInfo> guessList_;

        private StringValue detailUrl_;

        private StringValue stateBrief_;

        /**
         * Null means unset, as with the StringValue fields. getMatchTime falls back to Timestamp's
         * default instance.
         */
        private Timestamp matchTime_;

        /**
         * String fields are written only when their UTF-8 bytes are non-empty. The check goes
         * through the Bytes getters, which may cache the byte form as a side effect before
         * writeString runs.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (ballKind_ != 0) {
                output.writeInt32(1, ballKind_);
            }
            if (id_ != 0) {
                output.writeInt32(2, id_);
            }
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
            // Each guess becomes its own field-10 record, in list order.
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

        /**
         * Cached like the outer message's size. The string branches use computeStringSize, which
         * counts the tag, the length varint and the UTF-8 bytes.
         */
        @Override
        public int getSerializedSize() {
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

        /**
         * Builds the answer in one boolean instead of returning early, but && skips the remaining
         * comparisons once one fails. Strings are compared as text, whichever cached form they
         * hold.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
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
            // As in the outer equals, presence is compared before value, so an unset matchTime and
            // a zero Timestamp are unequal.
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

        /**
         * Uses the same fold as the outer hashCode. The strings mix in through String.hashCode, so
         * the cached byte form never affects the result.
         */
        @Override
        public int hashCode() {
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

        /**
         * The all-default MatchInfo that getMatchList's callers see as the element type's default.
         * Builder.mergeFrom compares against it by identity to return early.
         */
        private static final ThemeDetailInfo.MatchInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ThemeDetailInfo.MatchInfo();
        }

        public static ThemeDetailInfo.MatchInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Like the outer PARSER, this only forwards to the private stream constructor.
         */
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
            return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(MatchInfo.class, MatchInfo.Builder.class);
        }

        /**
         * Returns the empty default set regardless of what the input held, because the stream
         * constructor skips unrecognized tags.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public static MatchInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MatchInfo.Builder newBuilder(MatchInfo prototype) {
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

        /**
         * Decodes the ByteString once and caches the String. Inputs arrive as a String from
         * parsing, or as bytes that setSclassNameBytes has already validated as UTF-8.
         */
        @Override
        public String getSclassName() {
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

        /**
         * Encodes the String once, caches the bytes, and returns the cached ByteString on later
         * calls. writeTo and getSerializedSize depend on this.
         */
        @Override
        public ByteString getSclassNameBytes() {
            Object ref = sclassName_;
            if (ref instanceof String) {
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
            // Returns Timestamp's default instance when unset. Only hasMatchTime can distinguish
            // that from a Timestamp set to zero.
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

        /**
         * Returns the stored list itself, which is unmodifiable or the shared empty list, so
         * callers cannot change the message through it.
         */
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
            return detailUrl_ == null ? StringValue.getDefaultInstance() : detailUrl_;
        }

        @Override
        public StringValueOrBuilder getDetailUrlOrBuilder() {
            return getDetailUrl();
        }

    public static MatchInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public MatchInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The default instance gets a bare Builder. Any other instance is merged into a new one.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    public static MatchInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * The strings start as the empty String object rather than null, so the getters and writeTo's
     * isEmpty checks need no null handling.
     */
    private MatchInfo() {
      ballKind_ = 0;
      id_ = 0;
      sclassName_ = "";
      hostName_ = "";
      guestName_ = "";
      matchState_ = 0;
      hostScore_ = 0;
      guestScore_ = 0;
      guessList_ = Collections.emptyList();
    }

    public static MatchInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static MatchInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static MatchInfo parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MatchInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The same tag loop as the outer stream constructor. Strings are read with
     * readStringRequireUtf8, which throws InvalidProtocolBufferException on invalid UTF-8 instead
     * of substituting characters.
     */
    private MatchInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // bit 0x200 marks guessList_ as a freshly allocated, still mutable list
      int mutableBitField0 = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              ballKind_ = input.readInt32();
              break;
            }
            case 16: {
              id_ = input.readInt32();
              break;
            }
            case 26: {
              // Tag 26 = (3 << 3) | 2, which is a length-delimited UTF-8 string.
              sclassName_ = input.readStringRequireUtf8();
              break;
            }
            case 34: {
              hostName_ = input.readStringRequireUtf8();
              break;
            }
            case 42: {
              guestName_ = input.readStringRequireUtf8();
              break;
            }
            case 50: {
              // A repeated matchTime merges into the earlier value. Under Timestamp's merge rules
              // the later non-zero seconds or nanos win.
              Timestamp.Builder subBuilder = null;
              if (matchTime_ != null) {
                subBuilder = matchTime_.toBuilder();
              }
              matchTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(matchTime_);
                matchTime_ = subBuilder.buildPartial();
              }
              break;
            }
            case 56: {
              matchState_ = input.readInt32();
              break;
            }
            case 64: {
              hostScore_ = input.readInt32();
              break;
            }
            case 72: {
              guestScore_ = input.readInt32();
              break;
            }
            case 82: {
              // The first guess allocates an ArrayList and sets bit 0x200, so later guesses append
              // to it in wire order.
              if ((mutableBitField0 & 0x00000200) != 0x00000200) {
                guessList_ = new ArrayList<GuessInfo>();
                mutableBitField0 |= 0x00000200;
              }
              guessList_.add(input.readMessage(GuessInfo.parser(), extensionRegistry));
              break;
            }
            case 90: {
              StringValue.Builder subBuilder = null;
              if (stateBrief_ != null) {
                subBuilder = stateBrief_.toBuilder();
              }
              stateBrief_ = input.readMessage(StringValue.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(stateBrief_);
                stateBrief_ = subBuilder.buildPartial();
              }
              break;
            }
            case 98: {
              StringValue.Builder subBuilder = null;
              if (detailUrl_ != null) {
                subBuilder = detailUrl_.toBuilder();
              }
              detailUrl_ = input.readMessage(StringValue.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(detailUrl_);
                detailUrl_ = subBuilder.buildPartial();
              }
              break;
            }
            // Unrecognized tags are skipped and discarded. An end-group tag makes skipField return
            // false and ends the loop.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on every exit path, so a partially parsed MatchInfo attached to an exception also
        // holds an unmodifiable list.
        if ((mutableBitField0 & 0x00000200) == 0x00000200) {
          guessList_ = Collections.unmodifiableList(guessList_);
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * The mutable MatchInfo builder. It keeps strings in the same String-or-ByteString form as the
     * message, single message fields in plain or nested-builder mode, and guessList_ under bit
     * 0x200 copy-on-write ownership.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo.MatchInfo)
        MatchInfoOrBuilder {

      private int bitField0_;

      private int ballKind_;

      private int id_;

      /**
       * Starts as the empty String. The getters convert and cache in the same way as the message's
       * fields.
       */
      private Object sclassName_ = "";

      private Object hostName_ = "";

      private Object guestName_ = "";

      private Timestamp matchTime_ = null;

      private SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder> matchTimeBuilder_;

      private int matchState_;

      private int hostScore_;

      private int guestScore_;

      /**
       * The shared empty list until ensureGuessListIsMutable copies it. The builder mode in
       * getGuessListFieldBuilder sets it to null.
       */
      private List<GuessInfo> guessList_ =
        Collections.emptyList();

      private StringValue stateBrief_ = null;

      private SingleFieldBuilderV3<
          StringValue, StringValue.Builder, StringValueOrBuilder> stateBriefBuilder_;

      private StringValue detailUrl_ = null;

      private SingleFieldBuilderV3<
          StringValue, StringValue.Builder, StringValueOrBuilder> detailUrlBuilder_;

        /**
         * Copies a shared guess list into a private ArrayList before the first in-place change and
         * sets bit 0x200 so that later calls skip the copy.
         */
        private void ensureGuessListIsMutable() {
        if ((bitField0_ & 0x00000200) != 0x00000200) {
          guessList_ = new ArrayList<GuessInfo>(guessList_);
          bitField0_ |= 0x00000200;
         }
      }

      private RepeatedFieldBuilderV3<
          GuessInfo, GuessInfo.Builder, GuessInfoOrBuilder> guessListBuilder_;

      public static final Descriptors.Descriptor
          getDescriptor() {
        return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_descriptor;
      }

      /**
       * Creates the guess-list builder up front only when the library's alwaysUseFieldBuilders
       * flag is set.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getGuessListFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_descriptor;
      }

      /**
       * <code>int32 id = 2;</code>
       */
      public Builder clearId() {
        
        id_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 赛事名
       * </pre>
       *
       * <code>string sclass_name = 3;</code>
       */
      public Builder clearSclassName() {
        
        // Resets to the default instance's value, the empty String rather than null, so writeTo
        // skips it from then on.
        sclassName_ = getDefaultInstance().getSclassName();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 主队名
       * </pre>
       *
       * <code>string host_name = 4;</code>
       */
      public Builder clearHostName() {
        
        hostName_ = getDefaultInstance().getHostName();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 客队名
       * </pre>
       *
       * <code>string guest_name = 5;</code>
       */
      public Builder clearGuestName() {
        
        guestName_ = getDefaultInstance().getGuestName();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 比赛时间
       * </pre>
       *
       * <code>.google.protobuf.Timestamp match_time = 6;</code>
       */
      public Builder clearMatchTime() {
        // In builder mode the nested Timestamp builder is thrown away, returning the field to
        // plain mode with no value.
        if (matchTimeBuilder_ == null) {
          matchTime_ = null;
          onChanged();
        } else {
          matchTime_ = null;
          matchTimeBuilder_ = null;
        }

        return this;
      }

      /**
       * <pre>
       * 比赛状态
       * </pre>
       *
       * <code>int32 match_state = 7;</code>
       */
      public Builder clearMatchState() {
        
        matchState_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 主队得分
       * </pre>
       *
       * <code>int32 host_score = 8;</code>
       */
      public Builder clearHostScore() {
        
        hostScore_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 客队得分
       * </pre>
       *
       * <code>int32 guest_score = 9;</code>
       */
      public Builder clearGuestScore() {
        
        guestScore_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public Builder clearGuessList() {
        // The plain branch restores the shared empty list and clears bit 0x200. The builder branch
        // empties the list but keeps builder mode.
        if (guessListBuilder_ == null) {
          guessList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000200);
          onChanged();
        } else {
          guessListBuilder_.clear();
        }
        return this;
      }

      /**
       * <pre>
       * 状态简讯
       * </pre>
       *
       * <code>.google.protobuf.StringValue state_brief = 11;</code>
       */
      public Builder clearStateBrief() {
        // Drops the value or the nested builder, so hasStateBrief becomes false.
        if (stateBriefBuilder_ == null) {
          stateBrief_ = null;
          onChanged();
        } else {
          stateBrief_ = null;
          stateBriefBuilder_ = null;
        }

        return this;
      }

      /**
       * <pre>
       * 详情链接地址
       * </pre>
       *
       * <code>.google.protobuf.StringValue detail_url = 12;</code>
       */
      public Builder clearDetailUrl() {
        // Resets field 12 to absent in both modes.
        if (detailUrlBuilder_ == null) {
          detailUrl_ = null;
          onChanged();
        } else {
          detailUrl_ = null;
          detailUrlBuilder_ = null;
        }

        return this;
      }

      /**
       * <code>int32 ball_kind = 1;</code>
       */
      public int getBallKind() {
        return ballKind_;
      }

      /**
       * <code>int32 ball_kind = 1;</code>
       */
      public Builder clearBallKind() {
        
        ballKind_ = 0;
        onChanged();
        return this;
      }

      /**
       * <code>int32 id = 2;</code>
       */
      public int getId() {
        return id_;
      }

      /**
       * <pre>
       * 赛事名
       * </pre>
       *
       * <code>string sclass_name = 3;</code>
       */
      public String getSclassName() {
        // The same lazy String-or-bytes conversion as on the message, caching the decoded String
        // in this builder.
        Object ref = sclassName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          sclassName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <pre>
       * 赛事名
       * </pre>
       *
       * <code>string sclass_name = 3;</code>
       */
      public ByteString
          getSclassNameBytes() {
        // Encodes and caches the bytes. Later setSclassName calls replace the cache with a String
        // again.
        Object ref = sclassName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          sclassName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <pre>
       * 主队名
       * </pre>
       *
       * <code>string host_name = 4;</code>
       */
      public String getHostName() {
        Object ref = hostName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          hostName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <pre>
       * 主队名
       * </pre>
       *
       * <code>string host_name = 4;</code>
       */
      public ByteString
          getHostNameBytes() {
        Object ref = hostName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          hostName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <pre>
       * 客队名
       * </pre>
       *
       * <code>string guest_name = 5;</code>
       */
      public String getGuestName() {
        Object ref = guestName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          guestName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <pre>
       * 客队名
       * </pre>
       *
       * <code>string guest_name = 5;</code>
       */
      public ByteString
          getGuestNameBytes() {
        Object ref = guestName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          guestName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <pre>
       * 比赛时间
       * </pre>
       *
       * <code>.google.protobuf.Timestamp match_time = 6;</code>
       */
      public Timestamp getMatchTime() {
        // Plain mode falls back to the default Timestamp. Builder mode builds from the live nested
        // builder.
        if (matchTimeBuilder_ == null) {
          return matchTime_ == null ? Timestamp.getDefaultInstance() : matchTime_;
        } else {
          return matchTimeBuilder_.getMessage();
        }
      }

      /**
       * <pre>
       * 比赛时间
       * </pre>
       *
       * <code>.google.protobuf.Timestamp match_time = 6;</code>
       */
      public Timestamp.Builder getMatchTimeBuilder() {
        
        // Marks the builder changed and switches match_time to builder mode, so hasMatchTime turns
        // true even before any edit.
        onChanged();
        return getMatchTimeFieldBuilder().getBuilder();
      }

      /**
       * <pre>
       * 比赛时间
       * </pre>
       *
       * <code>.google.protobuf.Timestamp match_time = 6;</code>
       */
      public TimestampOrBuilder getMatchTimeOrBuilder() {
        if (matchTimeBuilder_ != null) {
          return matchTimeBuilder_.getMessageOrBuilder();
        } else {
          return matchTime_ == null ?
              Timestamp.getDefaultInstance() : matchTime_;
        }
      }

      /**
       * <pre>
       * 比赛时间
       * </pre>
       *
       * <code>.google.protobuf.Timestamp match_time = 6;</code>
       */
      private SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder>
          getMatchTimeFieldBuilder() {
        // Seeds the nested builder with the current value or the default, then sets matchTime_ to
        // null so the value lives in one place.
        if (matchTimeBuilder_ == null) {
          matchTimeBuilder_ = new SingleFieldBuilderV3<
              Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                  getMatchTime(),
                  getParentForChildren(),
                  isClean());
          matchTime_ = null;
        }
        return matchTimeBuilder_;
      }

      /**
       * <pre>
       * 比赛状态
       * </pre>
       *
       * <code>int32 match_state = 7;</code>
       */
      public int getMatchState() {
        return matchState_;
      }

      /**
       * <pre>
       * 主队得分
       * </pre>
       *
       * <code>int32 host_score = 8;</code>
       */
      public int getHostScore() {
        return hostScore_;
      }

      /**
       * <pre>
       * 客队得分
       * </pre>
       *
       * <code>int32 guest_score = 9;</code>
       */
      public int getGuestScore() {
        return guestScore_;
      }

      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public List<GuessInfo> getGuessListList() {
        // Returns a read-only view in plain mode, or the built message list in builder mode.
        if (guessListBuilder_ == null) {
          return Collections.unmodifiableList(guessList_);
        } else {
          return guessListBuilder_.getMessageList();
        }
      }

      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public int getGuessListCount() {
        if (guessListBuilder_ == null) {
          return guessList_.size();
        } else {
          return guessListBuilder_.getCount();
        }
      }

      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public GuessInfo getGuessList(int index) {
        if (guessListBuilder_ == null) {
          return guessList_.get(index);
        } else {
          return guessListBuilder_.getMessage(index);
        }
      }

      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public Builder addGuessList(GuessInfo value) {
        // Rejects null in plain mode, copies a shared list if needed, and appends at the end.
        if (guessListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGuessListIsMutable();
          guessList_.add(value);
          onChanged();
        } else {
          guessListBuilder_.addMessage(value);
        }
        return this;
      }

      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public Builder addAllGuessList(
          Iterable<? extends GuessInfo> values) {
        // Copies a shared list if needed, then appends every element. A null element throws
        // NullPointerException.
        if (guessListBuilder_ == null) {
          ensureGuessListIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, guessList_);
          onChanged();
        } else {
          guessListBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public GuessInfo.Builder getGuessListBuilder(
          int index) {
        // Forces builder mode and returns the live builder for an existing guess. index has to be
        // in range.
        return getGuessListFieldBuilder().getBuilder(index);
      }

      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public GuessInfoOrBuilder getGuessListOrBuilder(
          int index) {
        if (guessListBuilder_ == null) {
          return guessList_.get(index);  } else {
          return guessListBuilder_.getMessageOrBuilder(index);
        }
      }

      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public List<? extends GuessInfoOrBuilder>
           getGuessListOrBuilderList() {
        if (guessListBuilder_ != null) {
          return guessListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(guessList_);
        }
      }

      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public GuessInfo.Builder addGuessListBuilder() {
        // Appends a default GuessInfo and returns its builder. Edits to it appear in the next
        // build.
        return getGuessListFieldBuilder().addBuilder(
            GuessInfo.getDefaultInstance());
      }

      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public List<GuessInfo.Builder>
           getGuessListBuilderList() {
        return getGuessListFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<
          GuessInfo, GuessInfo.Builder, GuessInfoOrBuilder>
          getGuessListFieldBuilder() {
        // Hands the list and its ownership bit 0x200 to the new builder, then sets guessList_ to
        // null. Every guess-list method checks guessListBuilder_ first because of this.
        if (guessListBuilder_ == null) {
          guessListBuilder_ = new RepeatedFieldBuilderV3<
              GuessInfo, GuessInfo.Builder, GuessInfoOrBuilder>(
                  guessList_,
                  ((bitField0_ & 0x00000200) == 0x00000200),
                  getParentForChildren(),
                  isClean());
          guessList_ = null;
        }
        return guessListBuilder_;
      }

      /**
       * <pre>
       * 状态简讯
       * </pre>
       *
       * <code>.google.protobuf.StringValue state_brief = 11;</code>
       */
      public StringValue getStateBrief() {
        if (stateBriefBuilder_ == null) {
          return stateBrief_ == null ? StringValue.getDefaultInstance() : stateBrief_;
        } else {
          return stateBriefBuilder_.getMessage();
        }
      }

      /**
       * <pre>
       * 状态简讯
       * </pre>
       *
       * <code>.google.protobuf.StringValue state_brief = 11;</code>
       */
      public StringValue.Builder getStateBriefBuilder() {
        
        onChanged();
        return getStateBriefFieldBuilder().getBuilder();
      }

      /**
       * <pre>
       * 状态简讯
       * </pre>
       *
       * <code>.google.protobuf.StringValue state_brief = 11;</code>
       */
      private SingleFieldBuilderV3<
          StringValue, StringValue.Builder, StringValueOrBuilder>
          getStateBriefFieldBuilder() {
        // The same plain-to-builder switch as match_time, here for the StringValue in field 11.
        if (stateBriefBuilder_ == null) {
          stateBriefBuilder_ = new SingleFieldBuilderV3<
              StringValue, StringValue.Builder, StringValueOrBuilder>(
                  getStateBrief(),
                  getParentForChildren(),
                  isClean());
          stateBrief_ = null;
        }
        return stateBriefBuilder_;
      }

      /**
       * <pre>
       * 详情链接地址
       * </pre>
       *
       * <code>.google.protobuf.StringValue detail_url = 12;</code>
       */
      public StringValue getDetailUrl() {
        if (detailUrlBuilder_ == null) {
          return detailUrl_ == null ? StringValue.getDefaultInstance() : detailUrl_;
        } else {
          return detailUrlBuilder_.getMessage();
        }
      }

      /**
       * <pre>
       * 详情链接地址
       * </pre>
       *
       * <code>.google.protobuf.StringValue detail_url = 12;</code>
       */
      public StringValue.Builder getDetailUrlBuilder() {
        
        onChanged();
        return getDetailUrlFieldBuilder().getBuilder();
      }

      /**
       * <pre>
       * 详情链接地址
       * </pre>
       *
       * <code>.google.protobuf.StringValue detail_url = 12;</code>
       */
      public StringValueOrBuilder getDetailUrlOrBuilder() {
        if (detailUrlBuilder_ != null) {
          return detailUrlBuilder_.getMessageOrBuilder();
        } else {
          return detailUrl_ == null ?
              StringValue.getDefaultInstance() : detailUrl_;
        }
      }

      /**
       * <pre>
       * 详情链接地址
       * </pre>
       *
       * <code>.google.protobuf.StringValue detail_url = 12;</code>
       */
      private SingleFieldBuilderV3<
          StringValue, StringValue.Builder, StringValueOrBuilder>
          getDetailUrlFieldBuilder() {
        // The same switch for field 12. The seed is the current wrapper or StringValue's default.
        if (detailUrlBuilder_ == null) {
          detailUrlBuilder_ = new SingleFieldBuilderV3<
              StringValue, StringValue.Builder, StringValueOrBuilder>(
                  getDetailUrl(),
                  getParentForChildren(),
                  isClean());
          detailUrl_ = null;
        }
        return detailUrlBuilder_;
      }

            /**
             * Any int is stored. Zero serializes as absent and is skipped by mergeFrom.
             */
            public MatchInfo.Builder setBallKind(int value) {
                this.ballKind_ = value;
                this.onChanged();
                return this;
            }

            public MatchInfo.Builder setId(int value) {
                this.id_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Null is rejected. The String form is stored, and getSclassNameBytes encodes it later
             * on demand.
             */
            public MatchInfo.Builder setSclassName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.sclassName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so the
             * string fields never hold bytes that readStringRequireUtf8 would reject on the way
             * back in.
             */
            public MatchInfo.Builder setSclassNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.sclassName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MatchInfo.Builder setHostName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.hostName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MatchInfo.Builder setHostNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.hostName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MatchInfo.Builder setGuestName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.guestName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MatchInfo.Builder setGuestNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.guestName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasMatchTime() {
                // True once a nested builder exists, even if nothing was set through it.
                return this.matchTimeBuilder_ != null || this.matchTime_ != null;
            }

            /**
             * Plain mode rejects null before storing. Builder mode passes the value to setMessage.
             */
            public MatchInfo.Builder setMatchTime(Timestamp value) {
                if (this.matchTimeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.matchTime_ = value;
                    this.onChanged();
                } else {
                    this.matchTimeBuilder_.setMessage(value);
                }

                return this;
            }

            public MatchInfo.Builder setMatchTime(Timestamp.Builder builderForValue) {
                if (this.matchTimeBuilder_ == null) {
                    this.matchTime_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.matchTimeBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Combines with any existing Timestamp under its merge rules. For example, merging
             * seconds=0, nanos=5 into seconds=100 gives seconds=100, nanos=5.
             */
            public MatchInfo.Builder mergeMatchTime(Timestamp value) {
                if (this.matchTimeBuilder_ == null) {
                    if (this.matchTime_ != null) {
                        this.matchTime_ = Timestamp.newBuilder(this.matchTime_).mergeFrom(value).buildPartial();
                    } else {
                        this.matchTime_ = value;
                    }

                    this.onChanged();
                } else {
                    this.matchTimeBuilder_.mergeFrom(value);
                }

                return this;
            }

            public MatchInfo.Builder setMatchState(int value) {
                this.matchState_ = value;
                this.onChanged();
                return this;
            }

            public MatchInfo.Builder setHostScore(int value) {
                this.hostScore_ = value;
                this.onChanged();
                return this;
            }

            public MatchInfo.Builder setGuestScore(int value) {
                this.guestScore_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Replaces the guess at index. In plain mode a shared list is copied first, and an
             * out-of-range index throws.
             */
            public MatchInfo.Builder setGuessList(int index, GuessInfo value) {
                if (this.guessListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureGuessListIsMutable();
                    this.guessList_.set(index, value);
                    this.onChanged();
                } else {
                    this.guessListBuilder_.setMessage(index, value);
                }

                return this;
            }

            /**
             * Builds the argument immediately and stores the snapshot, so the given builder is not
             * linked to this list.
             */
            public MatchInfo.Builder setGuessList(int index, GuessInfo.Builder builderForValue) {
                if (this.guessListBuilder_ == null) {
                    this.ensureGuessListIsMutable();
                    this.guessList_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.guessListBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            /**
             * Inserts at index and shifts the later guesses right. index equal to size appends.
             */
            public MatchInfo.Builder addGuessList(int index, GuessInfo value) {
                if (this.guessListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureGuessListIsMutable();
                    this.guessList_.add(index, value);
                    this.onChanged();
                } else {
                    this.guessListBuilder_.addMessage(index, value);
                }

                return this;
            }

            public MatchInfo.Builder addGuessList(GuessInfo.Builder builderForValue) {
                if (this.guessListBuilder_ == null) {
                    this.ensureGuessListIsMutable();
                    this.guessList_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.guessListBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public MatchInfo.Builder addGuessList(int index, GuessInfo.Builder builderForValue) {
                if (this.guessListBuilder_ == null) {
                    this.ensureGuessListIsMutable();
                    this.guessList_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.guessListBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            /**
             * Removes one guess, copying a shared list first so that built messages keep their
             * lists.
             */
            public MatchInfo.Builder removeGuessList(int index) {
                if (this.guessListBuilder_ == null) {
                    this.ensureGuessListIsMutable();
                    this.guessList_.remove(index);
                    this.onChanged();
                } else {
                    this.guessListBuilder_.remove(index);
                }

                return this;
            }

            public GuessInfo.Builder addGuessListBuilder(int index) {
                return (GuessInfo.Builder) this.getGuessListFieldBuilder().addBuilder(index, GuessInfo.getDefaultInstance());
            }

            @Override
            public boolean hasStateBrief() {
                return this.stateBriefBuilder_ != null || this.stateBrief_ != null;
            }

            public MatchInfo.Builder setStateBrief(StringValue value) {
                if (this.stateBriefBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.stateBrief_ = value;
                    this.onChanged();
                } else {
                    this.stateBriefBuilder_.setMessage(value);
                }

                return this;
            }

            public MatchInfo.Builder setStateBrief(StringValue.Builder builderForValue) {
                if (this.stateBriefBuilder_ == null) {
                    this.stateBrief_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.stateBriefBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Merges under StringValue rules: non-empty incoming text replaces the current text,
             * while empty incoming text keeps it but marks the field present.
             */
            public MatchInfo.Builder mergeStateBrief(StringValue value) {
                if (this.stateBriefBuilder_ == null) {
                    if (this.stateBrief_ != null) {
                        this.stateBrief_ = StringValue.newBuilder(this.stateBrief_).mergeFrom(value).buildPartial();
                    } else {
                        this.stateBrief_ = value;
                    }

                    this.onChanged();
                } else {
                    this.stateBriefBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Override
            public StringValueOrBuilder getStateBriefOrBuilder() {
                if (this.stateBriefBuilder_ != null) {
                    return this.stateBriefBuilder_.getMessageOrBuilder();
                } else {
                    return this.stateBrief_ == null ? StringValue.getDefaultInstance() : this.stateBrief_;
                }
            }

            @Override
            public boolean hasDetailUrl() {
                return this.detailUrlBuilder_ != null || this.detailUrl_ != null;
            }

            public MatchInfo.Builder setDetailUrl(StringValue value) {
                if (this.detailUrlBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.detailUrl_ = value;
                    this.onChanged();
                } else {
                    this.detailUrlBuilder_.setMessage(value);
                }

                return this;
            }

            public MatchInfo.Builder setDetailUrl(StringValue.Builder builderForValue) {
                if (this.detailUrlBuilder_ == null) {
                    this.detailUrl_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.detailUrlBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * The same merge rule for field 12.
             */
            public MatchInfo.Builder mergeDetailUrl(StringValue value) {
                if (this.detailUrlBuilder_ == null) {
                    if (this.detailUrl_ != null) {
                        this.detailUrl_ = StringValue.newBuilder(this.detailUrl_).mergeFrom(value).buildPartial();
                    } else {
                        this.detailUrl_ = value;
                    }

                    this.onChanged();
                } else {
                    this.detailUrlBuilder_.mergeFrom(value);
                }

                return this;
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            /**
             * Resets every field. The single-field builders are discarded, while a guess-list
             * builder is emptied and kept.
             */
            @Override
            public MatchInfo.Builder clear() {
                super.clear();
                this.ballKind_ = 0;
                this.id_ = 0;
                this.sclassName_ = "";
                this.hostName_ = "";
                this.guestName_ = "";
                if (this.matchTimeBuilder_ == null) {
                    this.matchTime_ = null;
                } else {
                    this.matchTime_ = null;
                    this.matchTimeBuilder_ = null;
                }

                this.matchState_ = 0;
                this.hostScore_ = 0;
                this.guestScore_ = 0;
                if (this.guessListBuilder_ == null) {
                    this.guessList_ = Collections.emptyList();
                    // -513 is ~0x200 in two's complement (512 is 0x200), so this clears only the
                    // guess-list ownership bit.
                    this.bitField0_ &= -513;
                } else {
                    this.guessListBuilder_.clear();
                }

                if (this.stateBriefBuilder_ == null) {
                    this.stateBrief_ = null;
                } else {
                    this.stateBrief_ = null;
                    this.stateBriefBuilder_ = null;
                }

                if (this.detailUrlBuilder_ == null) {
                    this.detailUrl_ = null;
                } else {
                    this.detailUrl_ = null;
                    this.detailUrlBuilder_ = null;
                }

                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(MatchInfo.class, MatchInfo.Builder.class);
            }

            @Override
            public MatchInfo getDefaultInstanceForType() {
                return MatchInfo.getDefaultInstance();
            }

            @Override
            public MatchInfo build() {
                MatchInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies the fields into a new MatchInfo. An owned guess list is frozen and bit 512
             * (0x200) is cleared before the list is shared with the message, so the next builder
             * edit copies it first.
             */
            @Override
            public MatchInfo buildPartial() {
                MatchInfo result = new MatchInfo(this);
                result.ballKind_ = this.ballKind_;
                result.id_ = this.id_;
                result.sclassName_ = this.sclassName_;
                result.hostName_ = this.hostName_;
                result.guestName_ = this.guestName_;
                if (this.matchTimeBuilder_ == null) {
                    result.matchTime_ = this.matchTime_;
                } else {
                    result.matchTime_ = this.matchTimeBuilder_.build();
                }

                result.matchState_ = this.matchState_;
                result.hostScore_ = this.hostScore_;
                result.guestScore_ = this.guestScore_;
                if (this.guessListBuilder_ == null) {
                    if ((this.bitField0_ & 512) == 512) {
                        this.guessList_ = Collections.unmodifiableList(this.guessList_);
                        this.bitField0_ &= -513;
                    }

                    result.guessList_ = this.guessList_;
                } else {
                    result.guessList_ = this.guessListBuilder_.build();
                }

                if (this.stateBriefBuilder_ == null) {
                    result.stateBrief_ = this.stateBrief_;
                } else {
                    result.stateBrief_ = this.stateBriefBuilder_.build();
                }

                if (this.detailUrlBuilder_ == null) {
                    result.detailUrl_ = this.detailUrl_;
                } else {
                    result.detailUrl_ = this.detailUrlBuilder_.build();
                }

                result.bitField0_ = 0;
                this.onBuilt();
                return result;
            }

            @Override
            public MatchInfo.Builder clone() {
                return super.clone();
            }

            @Override
            public MatchInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public MatchInfo.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public MatchInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public MatchInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public MatchInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public MatchInfo.Builder mergeFrom(Message other) {
                if (other instanceof MatchInfo) {
                    return this.mergeFrom((MatchInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only non-default values from other. Non-empty strings are taken over in
             * whatever stored form other holds, without conversion. matchTime, stateBrief and
             * detailUrl merge recursively, and guesses are appended.
             */
            public MatchInfo.Builder mergeFrom(MatchInfo other) {
                if (other == MatchInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getBallKind() != 0) {
                        this.setBallKind(other.getBallKind());
                    }

                    if (other.getId() != 0) {
                        this.setId(other.getId());
                    }

                    if (!other.getSclassName().isEmpty()) {
                        this.sclassName_ = other.sclassName_;
                        this.onChanged();
                    }

                    if (!other.getHostName().isEmpty()) {
                        this.hostName_ = other.hostName_;
                        this.onChanged();
                    }

                    if (!other.getGuestName().isEmpty()) {
                        this.guestName_ = other.guestName_;
                        this.onChanged();
                    }

                    if (other.hasMatchTime()) {
                        this.mergeMatchTime(other.getMatchTime());
                    }

                    if (other.getMatchState() != 0) {
                        this.setMatchState(other.getMatchState());
                    }

                    if (other.getHostScore() != 0) {
                        this.setHostScore(other.getHostScore());
                    }

                    if (other.getGuestScore() != 0) {
                        this.setGuestScore(other.getGuestScore());
                    }

                    // If this plain list is empty, it adopts other's list without a copy;
                    // otherwise it copies and appends. A builder that is empty is disposed so the
                    // field returns to plain mode sharing other's list.
                    if (this.guessListBuilder_ == null) {
                        if (!other.guessList_.isEmpty()) {
                            if (this.guessList_.isEmpty()) {
                                this.guessList_ = other.guessList_;
                                this.bitField0_ &= -513;
                            } else {
                                this.ensureGuessListIsMutable();
                                this.guessList_.addAll(other.guessList_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.guessList_.isEmpty()) {
                        if (this.guessListBuilder_.isEmpty()) {
                            this.guessListBuilder_.dispose();
                            this.guessListBuilder_ = null;
                            this.guessList_ = other.guessList_;
                            this.bitField0_ &= -513;
                            this.guessListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getGuessListFieldBuilder() : null;
                        } else {
                            this.guessListBuilder_.addAllMessages(other.guessList_);
                        }
                    }

                    if (other.hasStateBrief()) {
                        this.mergeStateBrief(other.getStateBrief());
                    }

                    if (other.hasDetailUrl()) {
                        this.mergeDetailUrl(other.getDetailUrl());
                    }

                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one MatchInfo and merges it in. If parsing fails, the partial result from the
             * exception is merged before the original error is rethrown.
             */
            @Override
            public MatchInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MatchInfo parsedMessage = null;

                try {
                    parsedMessage = (MatchInfo) MatchInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MatchInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            /**
             * Accepts and ignores the set. MatchInfo keeps no unknown fields.
             */
            @Override
            public final MatchInfo.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final MatchInfo.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }
    }

        /**
         * Six numeric fields: two int32 and four float. Floats use wire type 5, a fixed four
         * bytes, so each float that is present costs one tag byte plus four.
         */
        public static final class GuessInfo extends GeneratedMessageV3 implements GuessInfoOrBuilder {

            public static final int DRAW_ODDS_FIELD_NUMBER = 5;

            public static final int GOAL_FIELD_NUMBER = 3;

            public static final int GUEST_ODDS_FIELD_NUMBER = 6;

            public static final int HOST_ODDS_FIELD_NUMBER = 4;

            public static final int KIND_FIELD_NUMBER = 1;

            public static final int RESULT_FIELD_NUMBER = 2;

            private static final long serialVersionUID = 0;

            /**
             * Created in the field initializer, and GuessInfo() uses no other static state, so the
             * declaration order of DEFAULT_INSTANCE and PARSER does not matter here.
             */
            private static final GuessInfo DEFAULT_INSTANCE = new GuessInfo();

            private static final Parser<GuessInfo> PARSER = new AbstractParser<GuessInfo>() {
                @Override
                public GuessInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new GuessInfo(input, extensionRegistry);
                }
            };

            /**
             * Only 1 is ever stored, so isInitialized returns true.
             */
            private byte memoizedIsInitialized = -1;

            private int kind_;

            private int result_;

            private float goal_;

            private float hostOdds_;

            private float drawOdds_;

            private float guestOdds_;

            public static GuessInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_GuessInfo_descriptor;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(GuessInfo prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static GuessInfo parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static GuessInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static GuessInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static GuessInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static GuessInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static GuessInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static GuessInfo parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static GuessInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static GuessInfo parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static GuessInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Parser<GuessInfo> parser() {
                return PARSER;
            }

            private GuessInfo() {
                kind_ = 0;
                result_ = 0;
                goal_ = 0.0f;
                hostOdds_ = 0.0f;
                drawOdds_ = 0.0f;
                guestOdds_ = 0.0f;
            }

            private GuessInfo(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * The same tag loop as the other two messages, written as an if-chain. Tags 29, 37, 45
             * and 53 are (3..6 << 3) | 5, the fixed32 floats. makeExtensionsImmutable runs on the
             * error path before rethrowing, and once after a normal loop exit.
             */
            private GuessInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = input.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 8) {
                                kind_ = input.readInt32();
                            } else if (readTag == 16) {
                                result_ = input.readInt32();
                            } else if (readTag == 29) {
                                goal_ = input.readFloat();
                            } else if (readTag == 37) {
                                hostOdds_ = input.readFloat();
                            } else if (readTag == 45) {
                                drawOdds_ = input.readFloat();
                            } else if (readTag == 53) {
                                guestOdds_ = input.readFloat();
                            } else if (!input.skipField(readTag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                makeExtensionsImmutable();
            }

            /**
             * Floats are compared through floatToIntBits, so NaN equals NaN and 0.0f differs from
             * -0.0f, unlike ==.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof GuessInfo)) {
                    return super.equals(obj);
                }
                GuessInfo other = (GuessInfo) obj;
                if (getKind() != other.getKind()) {
                    return false;
                }
                if (getResult() != other.getResult()) {
                    return false;
                }
                if (!(Float.floatToIntBits(getGoal()) == Float.floatToIntBits(other.getGoal()))) {
                    return false;
                }
                if (!(Float.floatToIntBits(getHostOdds()) == Float.floatToIntBits(other.getHostOdds()))) {
                    return false;
                }
                if (!(Float.floatToIntBits(getDrawOdds()) == Float.floatToIntBits(other.getDrawOdds()))) {
                    return false;
                }
                return Float.floatToIntBits(getGuestOdds()) == Float.floatToIntBits(other.getGuestOdds());
            }

            @Override
            public float getDrawOdds() {
                return this.drawOdds_;
            }

            @Override
            public float getGoal() {
                return this.goal_;
            }

            @Override
            public float getGuestOdds() {
                return this.guestOdds_;
            }

            @Override
            public float getHostOdds() {
                return this.hostOdds_;
            }

            @Override
            public int getKind() {
                return this.kind_;
            }

            @Override
            public Parser<GuessInfo> getParserForType() {
                return PARSER;
            }

            @Override
            public int getResult() {
                return this.result_;
            }

            @Override
            public GuessInfo getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Builder toBuilder() {
                return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            /**
             * Fields are counted only when non-zero, and -0.0f passes the != 0.0f test as zero.
             * Example: kind=2 and hostOdds=1.5f with the rest zero gives 2 bytes for the int32
             * (tag plus value) plus 5 for the float, 7 in total.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                int i = this.kind_;
                if (i != 0) {
                    size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
                }
                int i2 = this.result_;
                if (i2 != 0) {
                    size2 += CodedOutputStream.computeInt32Size(2, i2);
                }
                float f = this.goal_;
                if (f != 0.0f) {
                    size2 += CodedOutputStream.computeFloatSize(3, f);
                }
                float f2 = this.hostOdds_;
                if (f2 != 0.0f) {
                    size2 += CodedOutputStream.computeFloatSize(4, f2);
                }
                float f3 = this.drawOdds_;
                if (f3 != 0.0f) {
                    size2 += CodedOutputStream.computeFloatSize(5, f3);
                }
                float f4 = this.guestOdds_;
                if (f4 != 0.0f) {
                    size2 += CodedOutputStream.computeFloatSize(6, f4);
                }
                this.memoizedSize = size2;
                return size2;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            public int hashCode() {
                int i = this.memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                // The usual fold written inline. It starts at 41, then h = 19*h + descriptor hash,
                // then for each field h = 37*h + fieldNumber and h = 53*h + value, with floats
                // mixed in through floatToIntBits. The trailing *37 begins field 5's step.
                int hashBoolean = ((((((((((((((((((19 * 41) + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getKind()) * 37) + 2) * 53) + getResult()) * 37) + 3) * 53) + Float.floatToIntBits(getGoal())) * 37) + 4) * 53) + Float.floatToIntBits(getHostOdds())) * 37;
                // This finishes fields 5 and 6, mixes in the unknownFields hash with factor 29,
                // and caches the result. A result of 0 is recomputed on every call.
                int hashCode = ((((((((hashBoolean + 5) * 53) + Float.floatToIntBits(getDrawOdds())) * 37) + 6) * 53) + Float.floatToIntBits(getGuestOdds())) * 29) + this.unknownFields.hashCode();
                this.memoizedHashCode = hashCode;
                return hashCode;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_GuessInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(GuessInfo.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return true;
                }
                if (b == 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            /**
             * Writes the fields in field-number order, skipping zeros in exactly the way
             * getSerializedSize counts them.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                int i = this.kind_;
                if (i != 0) {
                    output.writeInt32(1, i);
                }
                int i2 = this.result_;
                if (i2 != 0) {
                    output.writeInt32(2, i2);
                }
                float f = this.goal_;
                if (f != 0.0f) {
                    output.writeFloat(3, f);
                }
                float f2 = this.hostOdds_;
                if (f2 != 0.0f) {
                    output.writeFloat(4, f2);
                }
                float f3 = this.drawOdds_;
                if (f3 != 0.0f) {
                    output.writeFloat(5, f3);
                }
                float f4 = this.guestOdds_;
                if (f4 != 0.0f) {
                    output.writeFloat(6, f4);
                }
            }

            /**
             * The mutable GuessInfo builder. It holds only primitive fields, with no nested
             * builders or ownership bits.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GuessInfoOrBuilder {

                private float drawOdds_;

                private float goal_;

                private float guestOdds_;

                private float hostOdds_;

                private int kind_;

                private int result_;

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        // GuessInfo has no nested message fields whose builders need forcing.
                    }
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_GuessInfo_descriptor;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_GuessInfo_descriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_GuessInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(GuessInfo.class, Builder.class);
                }

                @Override
                public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * Throws only if buildPartial's result reports itself incomplete, which cannot
                 * happen since GuessInfo has no required fields.
                 */
                @Override
                public GuessInfo build() {
                    GuessInfo info = buildPartial();
                    if (!info.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(info);
                    }
                    return info;
                }

                /**
                 * Copies the six values. Because they are primitives, later builder changes do not
                 * affect the built message.
                 */
                @Override
                public GuessInfo buildPartial() {
                    GuessInfo info = new GuessInfo(this);
                    info.kind_ = this.kind_;
                    info.result_ = this.result_;
                    info.goal_ = this.goal_;
                    info.hostOdds_ = this.hostOdds_;
                    info.drawOdds_ = this.drawOdds_;
                    info.guestOdds_ = this.guestOdds_;
                    onBuilt();
                    return info;
                }

                @Override
                public Builder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public GuessInfo getDefaultInstanceForType() {
                    return GuessInfo.getDefaultInstance();
                }

                @Override
                public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                /**
                 * Zeroes all six fields after the base class has cleared its own state.
                 */
                @Override
                public Builder clear() {
                    super.clear();
                    this.kind_ = 0;
                    this.result_ = 0;
                    this.goal_ = 0.0f;
                    this.hostOdds_ = 0.0f;
                    this.drawOdds_ = 0.0f;
                    this.guestOdds_ = 0.0f;
                    return this;
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof GuessInfo) {
                        return mergeFrom((GuessInfo) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Non-zero values in other overwrite the current ones, while zero counts as unset,
                 * so a merge can never reset a float to 0.0f. A NaN in other passes the != 0.0f
                 * test and is copied.
                 */
                public Builder mergeFrom(GuessInfo other) {
                    if (other == GuessInfo.getDefaultInstance()) {
                        return this;
                    }
                    if (other.getKind() != 0) {
                        setKind(other.getKind());
                    }
                    if (other.getResult() != 0) {
                        setResult(other.getResult());
                    }
                    if (other.getGoal() != 0.0f) {
                        setGoal(other.getGoal());
                    }
                    if (other.getHostOdds() != 0.0f) {
                        setHostOdds(other.getHostOdds());
                    }
                    if (other.getDrawOdds() != 0.0f) {
                        setDrawOdds(other.getDrawOdds());
                    }
                    if (other.getGuestOdds() != 0.0f) {
                        setGuestOdds(other.getGuestOdds());
                    }
                    onChanged();
                    return this;
                }

                /**
                 * Parses one GuessInfo with PARSER and merges it in. A partial result from the
                 * exception is merged before the original error is rethrown.
                 */
                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    GuessInfo parsedMessage = null;
                    try {
                        parsedMessage = GuessInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (GuessInfo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                public Builder clearKind() {
                    this.kind_ = 0;
                    onChanged();
                    return this;
                }

                @Override
                public int getKind() {
                    return this.kind_;
                }

                /**
                 * Stores any int. Zero is written as absent.
                 */
                public Builder setKind(int value) {
                    this.kind_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearResult() {
                    this.result_ = 0;
                    onChanged();
                    return this;
                }

                @Override
                public int getResult() {
                    return this.result_;
                }

                public Builder setResult(int value) {
                    this.result_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearGoal() {
                    this.goal_ = 0.0f;
                    onChanged();
                    return this;
                }

                @Override
                public float getGoal() {
                    return this.goal_;
                }

                /**
                 * Stores any float, including NaN. A -0.0f is stored here but skipped by writeTo,
                 * since it compares equal to 0.0f.
                 */
                public Builder setGoal(float value) {
                    this.goal_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearHostOdds() {
                    this.hostOdds_ = 0.0f;
                    onChanged();
                    return this;
                }

                @Override
                public float getHostOdds() {
                    return this.hostOdds_;
                }

                public Builder setHostOdds(float value) {
                    this.hostOdds_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearDrawOdds() {
                    this.drawOdds_ = 0.0f;
                    onChanged();
                    return this;
                }

                @Override
                public float getDrawOdds() {
                    return this.drawOdds_;
                }

                public Builder setDrawOdds(float value) {
                    this.drawOdds_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearGuestOdds() {
                    this.guestOdds_ = 0.0f;
                    onChanged();
                    return this;
                }

                @Override
                public float getGuestOdds() {
                    return this.guestOdds_;
                }

                public Builder setGuestOdds(float value) {
                    this.guestOdds_ = value;
                    onChanged();
                    return this;
                }
            }
        }
    }

    /**
     * The read side of MatchInfo, implemented by both the message and its Builder, so code that
     * only reads can take either one without building it.
     */
    public interface MatchInfoOrBuilder extends MessageOrBuilder {

        int getBallKind();

        StringValue getDetailUrl();

        StringValueOrBuilder getDetailUrlOrBuilder();

        MatchInfo.GuessInfo getGuessList(int index);

        int getGuessListCount();

        List<MatchInfo.GuessInfo> getGuessListList();

        List<? extends MatchInfo.GuessInfoOrBuilder> getGuessListOrBuilderList();

        MatchInfo.GuessInfoOrBuilder getGuessListOrBuilder(int index);

        String getGuestName();

        ByteString getGuestNameBytes();

        int getGuestScore();

        String getHostName();

        ByteString getHostNameBytes();

        int getHostScore();

        int getId();

        int getMatchState();

        Timestamp getMatchTime();

        TimestampOrBuilder getMatchTimeOrBuilder();

        String getSclassName();

        ByteString getSclassNameBytes();

        StringValue getStateBrief();

        StringValueOrBuilder getStateBriefOrBuilder();

        boolean hasDetailUrl();

        boolean hasMatchTime();

        boolean hasStateBrief();
    }
}

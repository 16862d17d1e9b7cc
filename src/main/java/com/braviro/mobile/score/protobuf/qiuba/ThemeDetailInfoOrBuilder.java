/*
 * Read accessors shared by a theme-detail message and its builder, so callers can read either
 * through one type. Each singular message field pairs a has-check with a getter and an OrBuilder
 * view. Each repeated list offers the whole list, one element by index, a count and OrBuilder
 * variants.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

import java.util.List;

public interface ThemeDetailInfoOrBuilder extends MessageOrBuilder {
    boolean hasBasicInfo();

    ThemeBasicInfo getBasicInfo();

    ThemeBasicInfoOrBuilder getBasicInfoOrBuilder();

    /**
     * Brief, content and open content are StringValue wrappers, so the has-check tells an unset
     * value apart from a set but empty string.
     */
    boolean hasBrief();

    StringValue getBrief();

    StringValueOrBuilder getBriefOrBuilder();

    boolean getIsFollow();

    boolean getIsShowSpreadButton();

    boolean getIsAgree();

    boolean getIsComment();

    boolean getIsShowPic();

    boolean hasContent();

    StringValue getContent();

    StringValueOrBuilder getContentOrBuilder();

    int getAgreeNum();

    int getCommentNum();

    int getShareNum();

    List<Author> getAgreeUserListList();

    /**
     * The index p0 is zero-based and must be below getAgreeUserListCount().
     */
    Author getAgreeUserList(final int p0);

    int getAgreeUserListCount();

    List<? extends AuthorOrBuilder> getAgreeUserListOrBuilderList();

    AuthorOrBuilder getAgreeUserListOrBuilder(final int p0);

    List<ThemeBasicInfo> getOtherThemeListList();

    ThemeBasicInfo getOtherThemeList(final int p0);

    int getOtherThemeListCount();

    List<? extends ThemeBasicInfoOrBuilder> getOtherThemeListOrBuilderList();

    ThemeBasicInfoOrBuilder getOtherThemeListOrBuilder(final int p0);

    List<ThemeDetailInfo.MatchInfo> getMatchListList();

    ThemeDetailInfo.MatchInfo getMatchList(final int p0);

    int getMatchListCount();

    List<? extends ThemeDetailInfo.MatchInfoOrBuilder> getMatchListOrBuilderList();

    ThemeDetailInfo.MatchInfoOrBuilder getMatchListOrBuilder(final int p0);

    int getMemberRole();

    boolean hasOpenContent();

    StringValue getOpenContent();

    StringValueOrBuilder getOpenContentOrBuilder();

    int getSpreadState();

    int getPicFrom();
}

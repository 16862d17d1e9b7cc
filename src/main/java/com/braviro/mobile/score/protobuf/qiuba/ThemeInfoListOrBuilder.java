/*
 * Read accessors for one page of theme summaries, shared by the message and its builder; the
 * repeated theme list is read whole or by index, and the next-page flag is an optional
 * StringValue.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

import java.util.List;

public interface ThemeInfoListOrBuilder extends MessageOrBuilder {
    List<ThemeBasicInfo> getThemeListList();

    ThemeBasicInfo getThemeList(final int p0);

    int getThemeListCount();

    List<? extends ThemeBasicInfoOrBuilder> getThemeListOrBuilderList();

    ThemeBasicInfoOrBuilder getThemeListOrBuilder(final int p0);

    boolean hasNextPageFlag();

    StringValue getNextPageFlag();

    StringValueOrBuilder getNextPageFlagOrBuilder();
}

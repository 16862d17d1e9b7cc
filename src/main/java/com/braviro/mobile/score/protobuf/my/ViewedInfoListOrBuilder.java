package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

import java.util.List;

/**
 * Read-only view shared by ViewedInfoList and its builder. next_page_flag is a wrapper message, so
 * hasNextPageFlag() distinguishes an unset flag from one set to an empty string.
 */
public interface ViewedInfoListOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>repeated .my.ViewedInfo viewed_list = 1;</code>
     */
    List<ViewedInfo>
    getViewedListList();

    /**
     * <code>repeated .my.ViewedInfo viewed_list = 1;</code>
     */
    ViewedInfo getViewedList(int index);

    /**
     * <code>repeated .my.ViewedInfo viewed_list = 1;</code>
     */
    int getViewedListCount();

    /**
     * <code>repeated .my.ViewedInfo viewed_list = 1;</code>
     */
    List<? extends ViewedInfoOrBuilder>
    getViewedListOrBuilderList();

    /**
     * <code>repeated .my.ViewedInfo viewed_list = 1;</code>
     */
    ViewedInfoOrBuilder getViewedListOrBuilder(
            int index);

    /**
     * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
     */
    boolean hasNextPageFlag();

    /**
     * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
     */
    StringValue getNextPageFlag();

    /**
     * <code>.google.protobuf.StringValue next_page_flag = 2;</code>
     */
    StringValueOrBuilder getNextPageFlagOrBuilder();
}

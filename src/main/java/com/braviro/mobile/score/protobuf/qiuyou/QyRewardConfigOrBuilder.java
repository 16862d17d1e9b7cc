package com.braviro.mobile.score.protobuf.qiuyou;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by QyRewardConfig and its Builder. Both repeated fields give an empty list
 * when nothing was set; index lookups accept 0 to count minus 1 and throw otherwise. The OrBuilder
 * forms let a Builder hand out nested builders instead of built messages.
 */
public interface QyRewardConfigOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>repeated .qiuyou.QyRewardConfig.PayConfig pay_list = 1;</code>
     */
    java.util.List<QyRewardConfig.PayConfig>
    getPayListList();

    /**
     * <code>repeated .qiuyou.QyRewardConfig.PayConfig pay_list = 1;</code>
     */
    QyRewardConfig.PayConfig getPayList(int index);

    /**
     * <code>repeated .qiuyou.QyRewardConfig.PayConfig pay_list = 1;</code>
     */
    int getPayListCount();

    /**
     * <code>repeated .qiuyou.QyRewardConfig.PayConfig pay_list = 1;</code>
     */
    java.util.List<? extends QyRewardConfig.PayConfigOrBuilder>
    getPayListOrBuilderList();

    /**
     * <code>repeated .qiuyou.QyRewardConfig.PayConfig pay_list = 1;</code>
     */
    QyRewardConfig.PayConfigOrBuilder getPayListOrBuilder(
            int index);

    /**
     * <code>repeated .qiuyou.QyRewardConfig.BriefConfig brief_list = 2;</code>
     */
    java.util.List<QyRewardConfig.BriefConfig>
    getBriefListList();

    /**
     * <code>repeated .qiuyou.QyRewardConfig.BriefConfig brief_list = 2;</code>
     */
    QyRewardConfig.BriefConfig getBriefList(int index);

    /**
     * <code>repeated .qiuyou.QyRewardConfig.BriefConfig brief_list = 2;</code>
     */
    int getBriefListCount();

    /**
     * <code>repeated .qiuyou.QyRewardConfig.BriefConfig brief_list = 2;</code>
     */
    java.util.List<? extends QyRewardConfig.BriefConfigOrBuilder>
    getBriefListOrBuilderList();

    /**
     * <code>repeated .qiuyou.QyRewardConfig.BriefConfig brief_list = 2;</code>
     */
    QyRewardConfig.BriefConfigOrBuilder getBriefListOrBuilder(
            int index);
}

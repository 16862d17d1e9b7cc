/*
 * Read-only view of a search result made of four repeated collections: search users, publication
 * entries, match info and lite publication entries. Each collection can be read by index, by count
 * or as a whole list. The OrBuilder variants let the same reading code work on a built message or
 * on a builder.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface SearchInfoOrBuilder extends MessageOrBuilder {
    /**
     * The index is expected to run from zero to getLitePubInfoCount() minus one, and the other
     * indexed getters follow the same pattern.
     */
    LitePubInfo getLitePubInfo(int i);

    int getLitePubInfoCount();

    List<LitePubInfo> getLitePubInfoList();

    LitePubInfoOrBuilder getLitePubInfoOrBuilder(int i);

    List<? extends LitePubInfoOrBuilder> getLitePubInfoOrBuilderList();

    QiubaMatchInfo getMatchInfo(int i);

    int getMatchInfoCount();

    List<QiubaMatchInfo> getMatchInfoList();

    QiubaMatchInfoOrBuilder getMatchInfoOrBuilder(int i);

    List<? extends QiubaMatchInfoOrBuilder> getMatchInfoOrBuilderList();

    PubInfo getPubInfo(int i);

    int getPubInfoCount();

    List<PubInfo> getPubInfoList();

    PubInfoOrBuilder getPubInfoOrBuilder(int i);

    List<? extends PubInfoOrBuilder> getPubInfoOrBuilderList();

    SearchUser getSearchUser(int i);

    int getSearchUserCount();

    List<SearchUser> getSearchUserList();

    SearchUserOrBuilder getSearchUserOrBuilder(int i);

    List<? extends SearchUserOrBuilder> getSearchUserOrBuilderList();
}

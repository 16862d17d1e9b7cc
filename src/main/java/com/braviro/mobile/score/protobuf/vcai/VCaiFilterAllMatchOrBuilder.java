/*
 * Read access to the filter message's two repeated fields, match kinds and match classes, each
 * offered as a list, an indexed item, a count and OrBuilder views.
 */
package com.braviro.mobile.score.protobuf.vcai;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface VCaiFilterAllMatchOrBuilder extends
    MessageOrBuilder {

    List<VCaiFilterAllMatch.MatchKind> getMatchKindList();

    VCaiFilterAllMatch.MatchKind getMatchKind(int i);

    int getMatchKindCount();

    List<? extends VCaiFilterAllMatch.MatchKindOrBuilder> getMatchKindOrBuilderList();

    VCaiFilterAllMatch.MatchKindOrBuilder getMatchKindOrBuilder(int i);

    /**
     * Same five-method pattern as the kind accessors; valid indexes run from 0 to
     * getMatchClassCount() minus 1.
     */
    List<VCaiFilterAllMatch.MatchClass> getMatchClassList();

    VCaiFilterAllMatch.MatchClass getMatchClass(int i);

    int getMatchClassCount();

    List<? extends VCaiFilterAllMatch.MatchClassOrBuilder> getMatchClassOrBuilderList();

    VCaiFilterAllMatch.MatchClassOrBuilder getMatchClassOrBuilder(int i);
}

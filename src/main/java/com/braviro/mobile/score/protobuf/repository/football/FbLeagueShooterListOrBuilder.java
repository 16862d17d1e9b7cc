/*
 * Read-only accessors for one repeated field, a list of ShooterListDetail entries. It offers the
 * list, an indexed element, a count, and OrBuilder forms. Descriptor access comes from
 * MessageOrBuilder.
 */
package com.braviro.mobile.score.protobuf.repository.football;

import com.google.protobuf.MessageOrBuilder;

public interface
FbLeagueShooterListOrBuilder extends
        MessageOrBuilder {

    /**
     * An empty list means no detail entries are present.
     */
    java.util.List<com.braviro.mobile.score.protobuf.repository.football.FbLeagueShooterList.ShooterListDetail>
    getDetailsList();

    com.braviro.mobile.score.protobuf.repository.football.FbLeagueShooterList.ShooterListDetail getDetails(
            int index);

    int getDetailsCount();

    java.util.List<? extends com.braviro.mobile.score.protobuf.repository.football.FbLeagueShooterList.ShooterListDetailOrBuilder>
    getDetailsOrBuilderList();

    com.braviro.mobile.score.protobuf.repository.football.FbLeagueShooterList.ShooterListDetailOrBuilder getDetailsOrBuilder(
            int index);
}

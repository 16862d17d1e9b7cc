/*
 * Read accessors for a league record, shared by message and builder; each text field comes both as
 * a String and as its raw ByteString.
 */
package com.braviro.mobile.score.protobuf.schedule.basketball;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface LqLeagueOrBuilder extends MessageOrBuilder {
    int getId();

    String getShortName();

    ByteString getShortNameBytes();

    String getFullName();

    ByteString getFullNameBytes();

    boolean getIsLevel1();

    int getCount();

    int getSort();

    String getColor();

    ByteString getColorBytes();

    int getQuarterCount();

    boolean getIsNba();
}

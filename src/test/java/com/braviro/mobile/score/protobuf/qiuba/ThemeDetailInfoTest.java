/*
 * Round-trips a fully populated ThemeDetailInfo protobuf message, with its basic info, author,
 * bar, a match and that match's guess, through its byte form. The parsed message must equal the
 * built one, and so must a fresh builder merged from it. The same bytes are then read as a
 * DynamicMessage against the class's own descriptor, looking fields up by their proto names. This
 * catches a generated class whose field names or types differ from what the descriptor declares.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;

import org.junit.Test;

public class ThemeDetailInfoTest {

    @Test
    public void topicDetailRoundTripsWithItsMatchesAndGuesses() throws Exception {
        // The match sets ints, a Timestamp, a repeated guess with float odds and StringValue
        // wrappers, so each of these value kinds is written and read back.
        ThemeDetailInfo.MatchInfo match = ThemeDetailInfo.MatchInfo.newBuilder()
                .setBallKind(1)
                .setId(77)
                .setSclassName("Premier")
                .setHostName("Home FC")
                .setGuestName("Away FC")
                .setMatchTime(Timestamp.newBuilder().setSeconds(1_600_000_000L))
                .setMatchState(-1)
                .setHostScore(2)
                .setGuestScore(1)
                .addGuessList(ThemeDetailInfo.MatchInfo.GuessInfo.newBuilder()
                        .setKind(1).setResult(2).setGoal(0.5f).setHostOdds(1.9f).setDrawOdds(3.1f).setGuestOdds(4.2f))
                .setStateBrief(StringValue.of("FT"))
                .setDetailUrl(StringValue.of("https://example.test/match/77"))
                .build();
        // Values are non-default throughout, since proto3 does not write fields left at zero,
        // false or empty, and such a field would pass the round trip untested.
        ThemeDetailInfo topic = ThemeDetailInfo.newBuilder()
                .setBasicInfo(ThemeBasicInfo.newBuilder()
                        .setThemeId(5)
                        .setTitle("Match talk")
                        .setUserInfo(Author.newBuilder().setUserId(9).setUserName("writer"))
                        .setBaInfo(BaBasic.newBuilder().setBaId(3).setBaName("Football bar")))
                .setBrief(StringValue.of("brief"))
                .setIsFollow(true)
                .setIsAgree(true)
                .setContent(StringValue.of("content"))
                .setAgreeNum(10)
                .setCommentNum(11)
                .setShareNum(12)
                .addAgreeUserList(Author.newBuilder().setUserId(1).setUserName("fan"))
                .addOtherThemeList(ThemeBasicInfo.newBuilder().setThemeId(6).setTitle("other"))
                .addMatchList(match)
                .setMemberRole(2)
                .setOpenContent(StringValue.of("open"))
                .setSpreadState(3)
                .setPicFrom(4)
                .build();

        // toByteArray and parseFrom go through the wire format rather than copying the object.
        byte[] bytes = topic.toByteArray();
        ThemeDetailInfo parsed = ThemeDetailInfo.parseFrom(bytes);
        assertEquals(topic, parsed);
        assertEquals("Football bar", parsed.getBasicInfo().getBaInfo().getBaName());
        ThemeDetailInfo.MatchInfo parsedMatch = parsed.getMatchList(0);
        assertEquals(match, parsedMatch);
        // Delta 0 requires a bit-exact value, which holds because a float field is stored as 32
        // bits.
        assertEquals(3.1f, parsedMatch.getGuessList(0).getDrawOdds(), 0f);
        // mergeFrom onto an empty builder copies every set field, so the result must equal the
        // original.
        assertEquals(topic, ThemeDetailInfo.newBuilder().mergeFrom(parsed).build());

        // What the class writes is what ThemeDetailInfo.proto declares, field by field.
        Descriptors.Descriptor type = ThemeDetailInfo.getDescriptor();
        // DynamicMessage parses with the descriptor alone, without the generated class's
        // accessors.
        DynamicMessage wire = DynamicMessage.parseFrom(type, bytes);
        // 12 boxes to an Integer, so this also checks that share_num is a 32-bit field: a 64-bit
        // one would come back as a Long and not be equal.
        assertEquals(12, wire.getField(type.findFieldByName("share_num")));
        assertEquals(4, wire.getField(type.findFieldByName("pic_from")));
        // Repeated message fields come back as DynamicMessage, hence the cast; index 0 is the
        // single match added.
        DynamicMessage wireMatch = (DynamicMessage) wire.getRepeatedField(type.findFieldByName("match_list"), 0);
        Descriptors.Descriptor matchType = wireMatch.getDescriptorForType();
        assertEquals("Away FC", wireMatch.getField(matchType.findFieldByName("guest_name")));
        DynamicMessage wireGuess = (DynamicMessage) wireMatch.getRepeatedField(matchType.findFieldByName("guess_list"), 0);
        // 4.2f boxes to a Float, which matches only if guest_odds is a float field; a double would
        // not be equal.
        assertEquals(4.2f, wireGuess.getField(wireGuess.getDescriptorForType().findFieldByName("guest_odds")));
    }
}

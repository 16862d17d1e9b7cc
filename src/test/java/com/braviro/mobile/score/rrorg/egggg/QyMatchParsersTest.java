/*
 * Checks the protobuf parsers used by the circle match choosers. Each test builds a
 * QtResponseProto in memory that wraps a status, a message and a payload, and passes its bytes to
 * the parser. BasketballMatchParser is made with a league id, keeps only that league's matches,
 * gives them the league name passed to parseMatches, and keeps the answer's status and message.
 * LeagueListParser turns the payload's leagues into NamedId values in the order they were added.
 */
package com.braviro.mobile.score.rrorg.egggg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braviro.mobile.score.model.qiuyou.NamedId;
import com.braviro.mobile.score.model.qiuyou.QyBasketballMatch;
import com.braviro.mobile.score.protobuf.base.QtResponseProto;
import com.braviro.mobile.score.protobuf.qiuyou.QyBasketballPlayMatches;
import com.braviro.mobile.score.protobuf.qiuyou.QyFootballPlayMatches;
import com.google.protobuf.ByteString;

import java.util.List;

import org.junit.Test;

/** The circle match choosers' parsers: the server's protobuf answer into matches of one league, and leagues. */
public class QyMatchParsersTest {

    /**
     * Builds the outer answer the parsers read: status, message and an already serialised payload.
     */
    private static byte[] answer(int status, String message, ByteString payload) {
        return QtResponseProto.newBuilder().setStatus(status).setMessage(message).setPayload(payload).build().toByteArray();
    }

    /**
     * Every field except id, league and team names is fixed, so the assertions can rely on a
     * remain time of "05:12", a home score of 88 and an away score of 80.
     */
    private static QyBasketballPlayMatches.Match match(int id, int leagueId, String home, String away) {
        return QyBasketballPlayMatches.Match.newBuilder().setId(id).setLeagueId(leagueId).setMatchState(1)
                .setRemainTime("05:12").setLetGoalHandicap(-3.5f).setOuHandicap(210.5f)
                .setHomeTeam(QyBasketballPlayMatches.TeamInfo.newBuilder().setId(1).setName(home).setScore(88).setHalfScore(40))
                .setAwayTeam(QyBasketballPlayMatches.TeamInfo.newBuilder().setId(2).setName(away).setScore(80).setHalfScore(42))
                .build();
    }

    @Test
    public void basketballKeepsTheLeaguesMatchesOnly() {
        ByteString payload = QyBasketballPlayMatches.newBuilder()
                .addMatches(match(11, 5, "湖人", "勇士")).addMatches(match(12, 7, "广东", "辽宁")).build().toByteString();
        // With league 5, match 11 is kept and match 12 of league 7 is dropped.
        BasketballMatchParser parser = new BasketballMatchParser(5);

        List<QyBasketballMatch> matches = parser.parseMatches(answer(100, "ok", payload), "NBA");

        assertEquals(1, matches.size());
        QyBasketballMatch lakers = matches.get(0);
        assertEquals(11, lakers.getBaseMatch().getId());
        // The league name comes from the argument to parseMatches, because the built match carries
        // only a league id.
        assertEquals("NBA", lakers.getBaseMatch().getLeagueName());
        assertEquals("湖人", lakers.getHomeTeamInfo().getBaseTeamInfo().getName());
        // The away team is read back through getGuestTeamInfo, with the score 80 set in match().
        assertEquals(80, lakers.getGuestTeamInfo().getBaseTeamInfo().getScore());
        assertEquals("05:12", lakers.getRemainTime());
        // After a successful parse the parser reports ready and keeps the wrapper's message, "ok".
        assertTrue(parser.isReady());
        assertEquals("ok", parser.getMessage());
    }

    @Test
    public void noAnswerOrAPayloadThatIsNoMatchListGivesNoMatches() {
        BasketballMatchParser parser = new BasketballMatchParser(5);
        // A null answer gives an empty list and a status of -1.
        assertTrue(parser.parseMatches(null, "NBA").isEmpty());
        assertEquals(-1, parser.getStatus());

        // the answer's status and message stay when only its payload can't be read
        byte[] broken = answer(101, "busy", ByteString.copyFrom(new byte[]{0x0A, 0x7F}));
        // Both parsers give an empty list for these bytes instead of throwing.
        assertTrue(new LeagueListParser().parseLeagues(broken).isEmpty());
        assertTrue(parser.parseMatches(broken, "NBA").isEmpty());
        // The status 101 and message "busy" still come from the outer answer.
        assertEquals(101, parser.getStatus());
        assertEquals("busy", parser.getMessage());
    }

    @Test
    public void leagueListGivesEachLeaguesIdAndName() {
        ByteString payload = QyFootballPlayMatches.newBuilder()
                .addLeagues(QyFootballPlayMatches.League.newBuilder().setId(36).setName("英超"))
                .addLeagues(QyFootballPlayMatches.League.newBuilder().setId(31).setName("西甲"))
                .build().toByteString();

        // An empty message is accepted.
        List<NamedId> leagues = new LeagueListParser().parseLeagues(answer(100, "", payload));

        assertEquals(2, leagues.size());
        // Index 1 holds the second league added, so the order of the payload is kept.
        assertEquals(31, leagues.get(1).getId());
        assertEquals("西甲", leagues.get(1).getName());
    }
}

package com.braviro.mobile.score.activity.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;

import com.braviro.android.common.recycleview.TagDecoration;
import com.braviro.mobile.score.protobuf.repository.football.FbLeaguePoints;
import com.braviro.mobile.score.store.loader.PointsLoader;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The standings table's rules: row order and kinds, qualification-zone tags, the sub-league chosen. */
@RunWith(RobolectricTestRunner.class)
public class PointsLoaderTest {

    private static FbLeaguePoints.TeamPoint team(int rank, String name, String zone) {
        return FbLeaguePoints.TeamPoint.newBuilder().setRank(rank).setName(name).setCupQualityColor(zone).build();
    }

    @Test
    public void rowsKeepTheServersOrderAndEachZoneIsTaggedAtItsFirstTeam() {
        FbLeaguePoints points = FbLeaguePoints.newBuilder()
                .addSubs(FbLeaguePoints.SubSclass.newBuilder().setSubId(1).setName("常规赛"))
                .addSubs(FbLeaguePoints.SubSclass.newBuilder().setSubId(2).setName("附加赛").setIsSelected(true))
                .addCupQualitys(FbLeaguePoints.CupQuality.newBuilder().setColor("#1E88E5").setNameCn("欧冠"))
                .addCupQualitys(FbLeaguePoints.CupQuality.newBuilder().setColor("#E53935").setNameCn("降级"))
                .addTeamPoints(team(1, "A", "#1E88E5")).addTeamPoints(team(2, "B", "#1E88E5"))
                .addTeamPoints(team(3, "C", "")).addTeamPoints(team(4, "D", "#E53935"))
                .addSclassRule("规则").build();
        PointsLoader loader = new PointsLoader();
        List<TagDecoration> tags = loader.parseResult(points.toByteArray());

        assertEquals(Arrays.asList(
                new TagDecoration("欧冠", Color.parseColor("#1E88E5"), 1),
                new TagDecoration("降级", Color.parseColor("#E53935"), 4)), tags);
        // Title row, the teams in the server's order, then the rules.
        assertEquals(6, loader.getRows().size());
        assertEquals(Arrays.asList(3, 2, 2, 2, 2, 10), Arrays.asList(loader.getRows().get(0).itemType, loader.getRows().get(1).itemType,
                loader.getRows().get(2).itemType, loader.getRows().get(3).itemType, loader.getRows().get(4).itemType, loader.getRows().get(5).itemType));
        assertEquals("C", loader.getRows().get(3).getTeamName());
        assertEquals(-1, loader.getRows().get(3).getColorValue());
        assertEquals("附加赛", loader.getSelectedSubLeague().getSubLeagueName());
        assertEquals(1, loader.getSelectedIndex());
    }

    @Test
    public void aTableWithoutTeamsOrAnUnreadableAnswerIsNotLoaded() {
        PointsLoader loader = new PointsLoader();
        loader.parseResult(FbLeaguePoints.newBuilder().addSclassRule("规则").build().toByteArray());
        assertFalse(loader.isLoaded());
        loader.parseResult(new byte[]{1, 2, 3});
        assertFalse(loader.isLoaded());
        assertEquals(0, loader.getRows().size());
    }
}

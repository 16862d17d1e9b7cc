/*
 * Builds a football league's standings from an FbLeaguePoints protobuf payload. parseResult resets
 * all state, then parses the payload and fills the sub-league list and selected index. If the
 * payload has teams, it also builds the table rows and zone tags and sets loaded. The getters
 * expose the lists for the caller to read after each parse.
 */
package com.braviro.mobile.score.store.loader;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.braviro.android.common.recycleview.TagDecoration;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.model.data.SubLeague;
import com.braviro.mobile.score.model.data.TeamRankInfo;
import com.braviro.mobile.score.protobuf.repository.football.FbLeaguePoints;

import gggd.rpd.topped.stdgge.util.ColorHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The standings tab of a football league (Zq_LeagueInfoActivity): reads the FbLeaguePoints payload
 * into the table rows (a header row, one row per team, the competition rules as a note row), the
 * sub-leagues of the season, and a tag at the first team of each qualification zone (cup quality),
 * drawn over the table by PointsDecoration.
 */
public class PointsLoader {
    private final List<TeamRankInfo> rows = new ArrayList<>();
    private final List<SubLeague> subLeagues = new ArrayList<>();
    private int selectedIndex = -1;
    private boolean loaded;

    /**
     * Returns the zone tags; an unreadable payload or one without teams leaves the loader empty and
     * not loaded.
     */
    public List<TagDecoration> parseResult(byte[] payload) {
        // Everything is reset first, so a failed or empty parse never leaves rows from the
        // previous payload.
        rows.clear();
        subLeagues.clear();
        selectedIndex = -1;
        loaded = false;
        List<TagDecoration> tags = new ArrayList<>();
        if (payload == null) return tags;
        FbLeaguePoints points;
        try {
            points = FbLeaguePoints.parseFrom(payload);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return tags;
        }
        // Sub-leagues are filled even when the payload has no teams; if several are flagged
        // selected, the last one wins.
        for (int i = 0; i < points.getSubsCount(); i++) {
            FbLeaguePoints.SubSclass sub = points.getSubs(i);
            subLeagues.add(new SubLeague(sub.getSubId(), sub.getName(), sub.getIsSelected()));
            if (sub.getIsSelected()) selectedIndex = i;
        }
        // Here the sub-leagues stay filled while rows stay empty and loaded stays false.
        if (points.getTeamPointsCount() == 0) return tags;

        // The header row takes index 0, so the first team's row and any tag for it sit at position
        // 1.
        rows.add(new TeamRankInfo(3, "", 0));
        // Tracks the previous team's color, so a tag marks only where a new non-empty color
        // begins. For example, colors red, red, empty, red give tags at rows 1 and 4, because the
        // empty color resets the run.
        String zoneColor = "";
        for (int i = 0; i < points.getTeamPointsCount(); i++) {
            FbLeaguePoints.TeamPoint team = points.getTeamPoints(i);
            String color = team.getCupQualityColor();
            // A team without a color gets -1 as its row color.
            int colorValue = TextUtils.isEmpty(color) ? -1 : ColorHelper.parseColorOrDefault(color);
            if (!TextUtils.isEmpty(color) && !color.equalsIgnoreCase(zoneColor)) {
                String zone = zoneName(points, color);
                // A color with no matching cup quality draws no tag.
                if (!TextUtils.isEmpty(zone)) tags.add(new TagDecoration(zone, colorValue, rows.size()));
            }
            zoneColor = color;
            // rows.size() before the add is the row's own index, which is passed as its position.
            rows.add(new TeamRankInfo(rows.size(), team.getRank(), team.getTeamId(), team.getName(), team.getName(),
                    team.getTotal(), team.getWin(), team.getDraw(), team.getLoss(), team.getGetScore(), team.getLossScore(),
                    team.getTotalPoints(), team.getDeduct(), colorValue, team.getExplainCn(), team.getExplainEn(), team.getConference()));
        }
        // Only the first competition rule is shown; it becomes a type-10 note row after the last
        // team.
        if (points.getSclassRuleCount() > 0 && !TextUtils.isEmpty(points.getSclassRule(0))) {
            rows.add(new TeamRankInfo(10, points.getSclassRule(0), rows.size()));
        }
        loaded = true;
        return tags;
    }

    private String zoneName(FbLeaguePoints points, String color) {
        for (FbLeaguePoints.CupQuality quality : points.getCupQualitysList()) {
            if (color.equalsIgnoreCase(quality.getColor())) {
                // A langType of 1 takes the Hong Kong name; any other value takes the mainland
                // name.
                return ScoreApplication.langType == 1 ? quality.getNameHk() : quality.getNameCn();
            }
        }
        return "";
    }

    public boolean isLoaded() {
        return loaded;
    }

    public List<TeamRankInfo> getRows() {
        return rows;
    }

    public List<SubLeague> getSubLeagues() {
        return subLeagues;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public SubLeague getSelectedSubLeague() {
        // Returns null when no sub-league was flagged selected.
        return selectedIndex >= 0 ? subLeagues.get(selectedIndex) : null;
    }
}

package com.braviro.mobile.score.route;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.more.SingleFragmentActivity;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.fragment.fenxi.zq.AnalysisFragment;
import com.braviro.mobile.score.model.Zq_Match;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A match's lottery odds ("jc_odds" on the football analysis page, Route.JcOdds): the odds detail
 * (JcDetailFragment in a SingleFragmentActivity) opens with the match's teams and its running score.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class JcOddsRouteTest {

    @Test
    public void theAnalysisPagesLotteryOddsOpenTheOddsDetail() {
        Zq_Match match = new Zq_Match();
        match.matchId = "1234567";
        match.status = 3;
        match.homeName = "Arsenal";
        match.awayName = "Chelsea";
        match.homeScore = "2";
        match.guestScore = "1";
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AnalysisFragment analysis = (AnalysisFragment) AnalysisFragment.Companion.newInstance(match, "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, analysis).commitNow();

        analysis.onResult(null, "jc_odds", "1");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), next.getComponent().getClassName());
        SingleFragmentActivity odds = Robolectric.buildActivity(SingleFragmentActivity.class, next).setup().get();
        assertEquals("Arsenal", ((TextView) odds.findViewById(R.id.tv_home)).getText().toString());
        assertEquals("Chelsea", ((TextView) odds.findViewById(R.id.tv_guest)).getText().toString());
        assertEquals("2:1", ((TextView) odds.findViewById(R.id.tv_score)).getText().toString());
    }
}

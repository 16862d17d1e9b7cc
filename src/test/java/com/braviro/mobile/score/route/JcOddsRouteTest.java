package com.braviro.mobile.score.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.ZqNewFenXi;
import com.braviro.mobile.score.activity.fenxi.base.BaseZqFenXi;
import com.braviro.mobile.score.activity.more.SingleFragmentActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.fragment.fenxi.zq.AnalysisFragment;
import com.braviro.mobile.score.model.Zq_Match;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A match's lottery odds ("jc_odds" on the football analysis page, Route.JcOdds): the odds detail
 * (JcDetailFragment in a SingleFragmentActivity) opens with the match's teams and its running score.
 */
@RunWith(RobolectricTestRunner.class)
public class JcOddsRouteTest {

    @Test
    public void theAnalysisPagesLotteryOddsOpenTheOddsDetail() throws Exception {
        StartSupport.server();
        StartSupport.started();
        Zq_Match match = new Zq_Match();
        match.matchId = "1234567";
        match.status = 3;
        match.homeName = "Arsenal";
        match.awayName = "Chelsea";
        match.homeScore = "2";
        match.guestScore = "1";
        Intent intent = BaseZqFenXi.createIntent(ApplicationProvider.getApplicationContext(), "1234567", match, "", "",
                NavTarget.FenXiToZqAnalysis, false);
        ZqNewFenXi fenxi = Robolectric.buildActivity(ZqNewFenXi.class, intent).setup().get();
        AnalysisFragment analysis = null;
        for (int i = 0; i < 50 && analysis == null; i++) {
            StartSupport.settle(0.1);
            analysis = find(fenxi.getSupportFragmentManager());
        }

        analysis.onResult(null, "jc_odds", "1");
        Intent next = shadowOf(fenxi).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), next.getComponent().getClassName());
        SingleFragmentActivity odds = Robolectric.buildActivity(SingleFragmentActivity.class, next).setup().get();
        assertEquals("Arsenal", ((TextView) odds.findViewById(R.id.tv_home)).getText().toString());
        assertEquals("Chelsea", ((TextView) odds.findViewById(R.id.tv_guest)).getText().toString());
        assertEquals("2:1", ((TextView) odds.findViewById(R.id.tv_score)).getText().toString());
        // The handicap win/draw/lose tab's changes (AnalyJcOddsDetail.aspx oddsType=0): the line and its odds.
        StartSupport.until(() -> StartSupport.screenText(odds.findViewById(android.R.id.content)).contains("|3.55|"));
        String shown = StartSupport.screenText(odds.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("|-1|") && shown.contains("|3.55|") && shown.contains("|3.60|") && shown.contains("|1.80|"));
    }

    private static AnalysisFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof AnalysisFragment) return (AnalysisFragment) fragment;
            AnalysisFragment inner = fragment.isAdded() ? find(fragment.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}

package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.RunMode.viewmodel.GuessTipsViewModel;
import com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest;
import com.braviro.mobile.score.activity.qiuba.QiubaUserRankActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The circles' user ranking: the circles index's 球友榜 tab (GuessTipsViewModel.openUserRank, Route.RankRoute)
 * opens QyUserRankActivity, which lists the stand-in's ranking (qiufans info kind=27; its short row is dropped); + 关注 on a row
 * sends the follow (usercenter kind=10 userId=20001 set=1) and the row turns 已关注, as it reads when the ranking opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class QyUserRankActivityTest {

    @Test
    public void theIndexRankTabOpensTheCirclesRankingAndFollowsFromIt() throws Exception {
        StandInServer own = StandInServer.start(0, new java.io.File("stubs/data"), null); // the kept follow stays with this test
        ZqRealtimeIndexActivityTest.pointAt(own);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GuessTipsViewModel index = new GuessTipsViewModel();
        index.openUserRank();
        RouteHelper.INSTANCE.route(host, index.routeEvent().getValue());
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(QyUserRankActivity.class.getName(), next.getComponent().getClassName());

        QyUserRankActivity page = Robolectric.buildActivity(QyUserRankActivity.class, next).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        StartSupport.until(() -> StartSupport.screenText(list).contains("老王|"));
        String shown = StartSupport.screenText(list);
        assertTrue(shown, shown.contains("阿杰|蓝月球迷圈|"));
        assertTrue(shown, shown.contains("江城夜猫圈|"));
        // a row of fewer than seven fields (20003) is dropped, not shown half
        assertTrue(shown, shown.startsWith("阿杰|") && shown.contains("|+ 关注|老王|") && !shown.contains("残缺行"));

        StartSupport.tap(list.getChildAt(0).findViewById(R.id.stv_follow));
        StartSupport.until(() -> "已关注阿杰".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                && StartSupport.screenText(list).matches("阿杰\\|蓝月球迷圈\\|[^|]*\\|已关注\\|老王.*"));
        assertEquals("已关注阿杰", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(StartSupport.screenText(list), StartSupport.screenText(list).matches("阿杰\\|蓝月球迷圈\\|[^|]*\\|已关注\\|老王.*"));
        // 球友榜 opened again reads the kept follow
        RecyclerView again = Robolectric.buildActivity(QyUserRankActivity.class, next).setup().get().findViewById(R.id.recyclerView);
        StartSupport.until(() -> StartSupport.screenText(again).contains("老王|"));
        assertTrue(StartSupport.screenText(again), StartSupport.screenText(again).matches("阿杰\\|蓝月球迷圈\\|[^|]*\\|已关注\\|老王.*"));
        ZqRealtimeIndexActivityTest.pointAt(StartSupport.server());
        own.stop();
    }

    /** The forum's rank route (Route.Rank: the forum index, 我的) keeps opening the forum's ranking. */
    @Test
    public void theForumRankRouteStillOpensTheForumRanking() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(host, Route.Rank.INSTANCE);
        assertEquals(QiubaUserRankActivity.class.getName(), Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}

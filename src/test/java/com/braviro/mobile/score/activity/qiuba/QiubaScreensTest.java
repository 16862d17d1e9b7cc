package com.braviro.mobile.score.activity.qiuba;

import static com.braviro.mobile.score.activity.repository.DataStandIn.click;
import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common.UrlIntentResolver;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The forum's screens, opened by their own intents, on the stand-in server's data in stubs/data. */
@RunWith(RobolectricTestRunner.class)
public class QiubaScreensTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    /** The ranking as the /forum/ranking link opens it: each row's user, counts and follow mark. */
    @Test
    public void userRankShowsTheServersRanking() throws Exception {
        Activity activity = Robolectric.buildActivity(QiubaUserRankActivity.class,
                UrlIntentResolver.getUrlIntent(ApplicationProvider.getApplicationContext(), "/forum/ranking")).setup().get();
        View root = activity.findViewById(android.R.id.content);
        until(() -> texts(root).contains("Ozil11"));
        // Each row: the user, the fans the server counted, and the follow mark it sent.
        assertEquals(Arrays.asList("Ozil11", "这个人很懒，什么都没留下", "粉丝：5", "近10场查看14", "+ 关注",
                "Highbury", "这个人很懒，什么都没留下", "粉丝：2", "近10场查看9", "已关注"), texts(root).subList(1, 11));

        // Following the first user: the server's answer marks that row, the other stays as it was.
        click(root, "+ 关注");
        until(() -> !texts(root).contains("+ 关注"));
        assertEquals("已关注", texts(root).get(5));
    }

    /** The bars of one kind, as the forum tab's kind menu opens them (Route.BarMenu). */
    @Test
    public void moreBarsShowTheServersBarsOfTheKind() throws Exception {
        Activity from = Robolectric.buildActivity(QiubaUserRankActivity.class).setup().get();
        RouteHelper.route(from, new Route.BarMenu(1, "Football", "1^Football!2^Basketball"));
        Activity activity = Robolectric.buildActivity(QiubaMoreBarActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        View root = activity.findViewById(android.R.id.content);
        // The list loads when the page first shows (BaseFragment's first load pulls it).
        until(() -> texts(root).contains("Arsenal Bar"));
        assertTrue(texts(root).toString(), texts(root).containsAll(Arrays.asList("Football", "Arsenal Bar", "1200", "35", "Chelsea Bar", "860")));
    }

    /** A bar's member statistics: the latest-10 page shows each member's posts and views. */
    @Test
    public void memberStatisticsShowTheServersCounts() throws Exception {
        Activity activity = Robolectric.buildActivity(QiubaMemberStatisticsActivity.class,
                QiubaMemberStatisticsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), 101)).setup().get();
        View root = activity.findViewById(android.R.id.content);
        until(() -> texts(root).contains("Ozil11"));
        assertTrue(texts(root).toString(), texts(root).containsAll(Arrays.asList("Ozil11", "发布 24 篇，被查看 310 次", "NorthBank")));
    }
}

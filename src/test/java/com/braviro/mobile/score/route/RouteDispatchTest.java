/*
 * Checks that RouteHelper.route turns each kind of Route into the expected started activity,
 * started-for-result activity, or finish with a result on an activity driven by Robolectric. setUp
 * builds a fresh resumed AppCompatActivity and its shadow before every test, so no starts carry
 * over between tests. next consumes one started intent from the shadow and checks its component
 * against the app's package prefix. The tests cover a route that travels through a hub's LiveData,
 * routes that wait on login, several route kinds that share one screen, and result routes that end
 * the activity.
 */
package com.braviro.mobile.score.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.braviro.mobile.score.RunMode.viewmodel.ArticleSummaryActionSource;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.interfaces.RouteEventHub;
import com.braviro.mobile.score.model.qiuyou.ArticleSummaryItem;
import com.braviro.mobile.score.rrod.Route;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Routes as the program hands them on: a view model emits into its RouteEventHub, the screen that
 * observes it passes each route to RouteHelper (as BaseActivity.routeObserver does), and the
 * started intent shows where it led, with the app's own ScoreApplication started first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class RouteDispatchTest {
    /**
     * Package prefix of the app's screens; tests pass only the part after it, so
     * "activity.main.MainActivity" is compared as the full class name.
     */
    private static final String APP = "com.braviro.mobile.score.";
    private AppCompatActivity activity;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so a LiveData observer
        // registered with it as lifecycle owner is active and gets each value as soon as it is
        // emitted.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadow = shadowOf(activity);
    }

    private Intent next(String screen) {
        // Each call removes the intent it returns from the shadow, so consecutive calls check
        // consecutive starts.
        Intent intent = shadow.getNextStartedActivity();
        // If nothing was started the intent is null and the test fails here with an exception
        // rather than an assertion message.
        assertEquals(APP + screen, intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void routeEmittedByViewModelStartsItsScreen() {
        RouteEventHub hub = new RouteEventHub();
        hub.getRouteEvent().observe(activity, route -> RouteHelper.route(activity, route));
        // Of the positional values, 41 and 9 are the ones the assertions below read back as
        // articleId and groupId; the rest only fill the constructor.
        ArticleSummaryItem item = new ArticleSummaryItem(41, "t", 0, "", 2, "", "", 9, "", "", "", 0, 0, false, "", 0, 0, false, 0, 1);
        ArticleSummaryActionSource source = new ArticleSummaryActionSource(item, hub);

        // refresh emits a route into the hub, and the observer above hands it to RouteHelper
        // synchronously, so the start is already recorded on the next line.
        source.refresh();
        Intent article = next("activity.qiuyou.QyArticleDetailActivity");
        assertEquals(41, article.getIntExtra("articleId", 0));
        assertEquals(9, article.getIntExtra("groupId", 0));

        // onStart emits a second route that carries the same group id, 9, to the join screen.
        source.onStart();
        assertEquals(9, next("activity.qiuyou.QyJoinGroupActivity").getIntExtra("groupId", 0));
    }

    @Test
    public void launchWaitingForLoginGoesToLoginWithTheIntent() {
        Intent target = new Intent().setClassName(activity, APP + "activity.my.MyMsgActivity");
        // The assertions require that this request route opens LoginActivity for a result with
        // request code 7 and puts the target intent, unchanged in class, under LOGIN_INTENT.
        RouteHelper.route(activity, new Route.RequestRoute(target, 7));
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(APP + "activity.account.LoginActivity", started.intent.getComponent().getClassName());
        assertEquals(7, started.requestCode);
        Intent then = started.intent.getParcelableExtra("LOGIN_INTENT");
        assertEquals(APP + "activity.my.MyMsgActivity", then.getComponent().getClassName());

        // A null intent with request code 9001 still starts something for a result with that code,
        // but nothing is put under LOGIN_INTENT.
        RouteHelper.route(activity, new Route.IntentRoute(null, 9001));
        started = shadow.getNextStartedActivityForResult();
        assertEquals(9001, started.requestCode);
        assertNull(started.intent.getParcelableExtra("LOGIN_INTENT"));

        // Without a request code the target is started with a plain start, so it shows up through
        // getNextStartedActivity rather than for a result.
        RouteHelper.route(activity, new Route.IntentRoute(target));
        assertEquals(APP + "activity.my.MyMsgActivity", shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void namesOfOneRouteLeadToOneScreen() {
        // BaGroup and Publication both lead to the same home screen, each passing its number as
        // the "id" extra.
        RouteHelper.route(activity, new Route.BaGroup(5));
        assertEquals(5, next("activity.qiuba.QiubaHomeActivity").getIntExtra("id", 0));
        RouteHelper.route(activity, new Route.Publication(6));
        assertEquals(6, next("activity.qiuba.QiubaHomeActivity").getIntExtra("id", 0));

        // The name and URL arguments are given in both orders; in each case the URL argument ends
        // up in the "wvu" extra.
        RouteHelper.route(activity, new Route.NameUrlRoute("News", "https://h.example/a"));
        assertEquals("https://h.example/a", next("activity.main.WebViewActivity").getStringExtra("wvu"));
        RouteHelper.route(activity, new Route.NameUrlRoute("https://h.example/b", "News"));
        assertEquals("https://h.example/b", next("activity.main.WebViewActivity").getStringExtra("wvu"));

        // LeagueRoute with first argument 1 leads to the league info screen with its id under
        // "leagueId"; Analysis with 2 leads to the cup info screen, whose third argument arrives
        // under "seasonlist".
        RouteHelper.route(activity, new Route.LeagueRoute(1, "36", "2024", "L"));
        assertEquals("36", next("activity.repository.Zq_LeagueInfoActivity").getStringExtra("leagueId"));
        RouteHelper.route(activity, new Route.Analysis(2, "75", "2024", "3"));
        assertEquals("2024", next("activity.repository.Zq_CupInfoActivity").getStringExtra("seasonlist"));

        RouteHelper.route(activity, Route.SingletonRouteA.MAIN);
        // Masking with FLAG_ACTIVITY_CLEAR_TOP checks only that bit, so other flags on the intent
        // do not affect the result.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next("activity.main.MainActivity").getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        RouteHelper.route(activity, new Route.Web(null));
        // A Web route with no target starts nothing; because every earlier start was consumed by
        // next, a null here shows that this route added none.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void resultRoutesFinishWithTheirResult() {
        Intent data = new Intent().putExtra("id", 3);
        RouteHelper.route(activity, new Route.ForResult(data, 10011));
        // ForResult finishes the activity, sets the given code as its result and hands back the
        // very same Intent instance, which assertSame checks.
        assertTrue(activity.isFinishing());
        assertEquals(10011, shadow.getResultCode());
        assertSame(data, shadow.getResultIntent());

        // A second activity is built because the first is already finishing with a result set.
        Activity other = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouteHelper.route(other, new Route.ActivityResult(new Intent(), Activity.RESULT_OK));
        assertEquals(Activity.RESULT_OK, shadowOf(other).getResultCode());
        assertTrue(other.isFinishing());
    }
}

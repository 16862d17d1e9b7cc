/*
 * Tests the match chooser used by a circle article form, and the list of circles linked to one
 * match. There are two ways in: filterFromTheStart walks from the circle chat through the article
 * list to QyPublishActivity and keeps that form and its for-result request in fields, while
 * openFromTheForm routes Route.GuessRules from a bare Activity. Robolectric only records started
 * activities, so each step builds the next activity from the captured intent and hands results
 * back with receiveResult. Waits poll screen text through StartSupport.until.
 */
package com.braviro.mobile.score.activity.qiuyou;

import static com.braviro.mobile.score.app.StartSupport.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.more.SingleFragmentActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.fragment.creator.QyCorrelativeMatchFragmentCreator;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.model.qiuyou.QyBasketballMatch;
import com.braviro.mobile.score.model.qiuyou.QyFootballMatch;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;

import com.braviro.mobile.score.widget.CustomTopTitle;

import standin.chat.ChatServer;

/**
 * Choosing the match of a circle article, as the form's guess bar opens the chooser (Route.GuessRules
 * through RouteHelper, for a result): the in-play page lists the stand-in's leagues; a league opens
 * its matches (QyChooseMatchActivity, only that league's); the match tapped goes back to the form
 * under code 1000; a basketball match goes back under code 2000. The circles of one match
 * (QyCorrelativeMatchFragmentCreator in SingleFragmentActivity) list the stand-in's circles; one tapped opens its join page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class QyMatchFilterActivityTest {
    /**
     * Set only by filterFromTheStart; the other tests leave it null.
     */
    private ChatServer chat;
    /**
     * The article form that started the chooser, kept so the pick tests can feed it the chooser's
     * result.
     */
    private QyPublishActivity form;
    /**
     * The form's for-result request; its intent both builds the chooser and identifies the request
     * when the result goes back to the form.
     */
    private ShadowActivity.IntentForResult choosing;

    @After
    public void stop() throws Exception {
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        // Null when the test opened the chooser through openFromTheForm, which starts no chat
        // server.
        if (chat != null) chat.stop(1000);
    }

    /** The chooser as its owner opens it from the start: 蓝月球迷圈's chat → its articles → write (read the notice) → the form's 选择比赛. */
    private QyMatchFilterActivity filterFromTheStart() throws Exception {
        chat = StartSupport.chat(); // tester owns circle 100, whose articles he may write
        QyChatSceneActivity scene = QyChatSceneActivityTest.circleChatFromTheStart();
        StartSupport.tap(scene.findViewById(R.id.iv_article));
        QyArticleListActivity list = Robolectric.buildActivity(QyArticleListActivity.class, shadowOf(scene).getNextStartedActivity()).setup().get();
        StartSupport.tap(((CustomTopTitle) list.findViewById(R.id.ctt_title)).getViewImageRight());
        // the notice shows at the user's first write only (an earlier test may have read it); else the form opens
        String read = list.getString(R.string.read_to_write);
        // Because && binds tighter than ||, this waits for either a started activity or a showing
        // dialog whose text contains read_to_write.
        StartSupport.until(() -> shadowOf(list).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && StartSupport.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(read));
        // Taps through the notice only when no activity was started, i.e. the dialog path was
        // taken.
        if (shadowOf(list).peekNextStartedActivity() == null) tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), read);
        StartSupport.until(() -> shadowOf(list).peekNextStartedActivity() != null);
        form = Robolectric.buildActivity(QyPublishActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        View choose = form.findViewById(R.id.stv_choose_match);
        // Waits for the choose row to show, then scrolls to it, before tapping it.
        StartSupport.until(choose::isShown);
        StartSupport.scrollTo(choose);
        StartSupport.tap(choose);
        choosing = shadowOf(form).getNextStartedActivityForResult();
        return Robolectric.buildActivity(QyMatchFilterActivity.class, choosing.intent).setup().get();
    }

    /** The chooser's 未开始 page on 篮球, once its leagues show. */
    private static View notStartedBasketball(QyMatchFilterActivity filter) throws InterruptedException {
        // tv_right moves the pager to page 1, the other-matches page, as the tab test checks.
        StartSupport.tap(filter.findViewById(R.id.tv_right));
        androidx.viewpager.widget.ViewPager pager = filter.findViewById(com.deesport.R.id.bfb);
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // position 1 gets the second page's fragment. requireView throws if that fragment has no
        // view yet.
        View page = filter.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":1").requireView();
        tapText(page, "篮球");
        // Waits for both leagues, so the callers can tap either one.
        StartSupport.until(() -> StartSupport.screenText(page).contains("NBA|") && StartSupport.screenText(page).contains("CBA|"));
        return page;
    }

    /** From the start, 未开始 → 篮球 → NBA's 掘金 v 国王 (9201): the form's picked match reads the kick-off its chooser row reads, and its guess bar the match's lines (-3.5, 228.5) as its 赛程 row and 指数. */
    @Test
    public void aNotStartedBasketballMatchPickedGivesTheFormItsKickOffAndLines() throws Exception {
        QyMatchFilterActivity filter = filterFromTheStart();
        View page = notStartedBasketball(filter);
        tapText(page, "NBA");
        ShadowActivity.IntentForResult league = shadowOf(filter).getNextStartedActivityForResult();
        QyChooseMatchActivity chooser = Robolectric.buildActivity(QyChooseMatchActivity.class, league.intent).setup().get();
        View nba = chooser.getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(nba).contains("国王"));
        // 00:30 is the kick-off as the chooser row shows it; the form must later show the same
        // time.
        assertTrue(StartSupport.screenText(nba), StartSupport.screenText(nba).contains("00:30|"));
        tapText(nba, "掘金");
        // Results go back in order: first the chooser's code and intent to the filter, then the
        // filter's own result to the form. The form therefore gets what the filter set, not the
        // chooser's result directly.
        shadowOf(filter).receiveResult(league.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        shadowOf(form).receiveResult(choosing.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        View shown = form.getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(shown).contains("掘金 VS 国王"));
        assertTrue(StartSupport.screenText(shown), StartSupport.screenText(shown).contains("NBA 00:30 掘金 VS 国王|"));
        View bar = form.findViewById(R.id.ll_let_goal_over_under_choose);
        StartSupport.until(bar::isShown);
        // The expected value joins the two TextViews' texts, "受三球半|" from the handicap field and
        // "228.5|" from over/under. The message shows the whole bar's text if they differ.
        assertEquals(StartSupport.screenText(bar), "受三球半|228.5|", StartSupport.screenText(form.findViewById(R.id.tv_handicap_let_goal))
                + StartSupport.screenText(form.findViewById(R.id.tv_handicap_over_under)));
    }

    /** From the start, the chooser's 未开始 → 篮球 (mstate=0): the day's matches not yet started, by league (NBA 9201, CBA 3002 and 9202), not the in-play 3001. */
    @Test
    public void theNotStartedBasketballListsTheDaysMatchesNotYetStarted() throws Exception {
        QyMatchFilterActivity filter = filterFromTheStart();
        View page = notStartedBasketball(filter);
        tapText(page, "NBA");
        View nba = Robolectric.buildActivity(QyChooseMatchActivity.class, shadowOf(filter).getNextStartedActivityForResult().intent).setup().get().getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(nba).contains("国王"));
        // The NBA chooser must show 掘金 and must not show 湖人.
        assertTrue(StartSupport.screenText(nba), StartSupport.screenText(nba).contains("掘金") && !StartSupport.screenText(nba).contains("湖人"));
        // The filter's page still answers taps after the first chooser was built; this tap records
        // a second for-result start, read next.
        tapText(page, "CBA");
        View cba = Robolectric.buildActivity(QyChooseMatchActivity.class, shadowOf(filter).getNextStartedActivityForResult().intent).setup().get().getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(cba).contains("上海"));
        assertTrue(StartSupport.screenText(cba), StartSupport.screenText(cba).contains("广东") && StartSupport.screenText(cba).contains("北京"));
    }

    private static QyMatchFilterActivity openFromTheForm() {
        // A bare Activity is enough as the caller, since only the for-result start that the route
        // makes is needed.
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.route(form, Route.GuessRules.INSTANCE);
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        return Robolectric.buildActivity(QyMatchFilterActivity.class, opened.intent).setup().get();
    }

    @Test
    public void aLeaguesMatchTappedGoesBackToTheForm() throws Exception {
        StartSupport.server();
        QyMatchFilterActivity filter = openFromTheForm();
        View leagues = filter.getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(leagues).contains("英超|"));

        tapText(leagues, "英超");
        ShadowActivity.IntentForResult league = shadowOf(filter).getNextStartedActivityForResult();
        assertEquals(QyChooseMatchActivity.class.getName(), league.intent.getComponent().getClassName());
        QyChooseMatchActivity chooser = Robolectric.buildActivity(QyChooseMatchActivity.class, league.intent).setup().get();
        View matches = chooser.getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(matches).contains("曼城"));
        assertTrue(StartSupport.screenText(matches).contains("阿森纳"));

        tapText(matches, "曼城");
        // Tapping a match finishes the chooser at once with code 1000 and the picked
        // QyFootballMatch (id 2001) under "match".
        assertTrue(chooser.isFinishing());
        assertEquals(1000, shadowOf(chooser).getResultCode());
        Intent picked = shadowOf(chooser).getResultIntent();
        assertEquals(2001, ((QyFootballMatch) picked.getParcelableExtra("match")).getBaseMatch().getId());

        // Handing the chooser's result to the filter makes the filter finish too and pass code
        // 1000 on.
        shadowOf(filter).receiveResult(league.intent, 1000, picked);
        assertTrue(filter.isFinishing());
        assertEquals(1000, shadowOf(filter).getResultCode());
    }

    @Test
    public void theBasketballTabsMatchGoesBackAsABasketballPick() throws Exception {
        StartSupport.server();
        QyMatchFilterActivity filter = openFromTheForm();
        View page = filter.getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(page).contains("篮球|"));
        tapText(page, "篮球");
        StartSupport.until(() -> StartSupport.screenText(page).contains("NBA|"));
        tapText(page, "NBA");
        ShadowActivity.IntentForResult league = shadowOf(filter).getNextStartedActivityForResult();
        // Leagues on the basketball tab open the chooser with page type 2.
        assertEquals(2, league.intent.getIntExtra("KEY_PAGE_TYPE", 0));
        QyChooseMatchActivity chooser = Robolectric.buildActivity(QyChooseMatchActivity.class, league.intent).setup().get();
        View matches = chooser.getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(matches).contains("勇士"));

        tapText(matches, "勇士");
        assertEquals(2000, shadowOf(chooser).getResultCode());
        // The basketball pick is parcelled as a QyBasketballMatch; the cast would throw
        // ClassCastException if a football match came back.
        assertEquals(3001, ((QyBasketballMatch) shadowOf(chooser).getResultIntent().getParcelableExtra("match")).getBaseMatch().getId());
    }

    /** The chooser's page tabs: the other matches' tab shows that page with the server's leagues, the in-play tab goes back. */
    @Test
    public void thePageTabsSwitchBetweenInPlayAndTheOtherMatches() throws Exception {
        StartSupport.server();
        QyMatchFilterActivity filter = openFromTheForm();
        androidx.viewpager.widget.ViewPager pager = filter.findViewById(com.deesport.R.id.bfb);
        // The pager starts on page 0, the in-play page.
        assertEquals(0, pager.getCurrentItem());
        View others = filter.findViewById(com.braviro.mobile.score.R.id.tv_right);
        assertTrue(others.isShown());
        StartSupport.tap(others);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(others.isSelected());
        View page = filter.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":1").requireView();
        StartSupport.until(() -> StartSupport.screenText(page).contains("西甲|"));
        // The other-matches page has 西甲 and 英冠 but not 英超, which the in-play page lists.
        assertTrue(StartSupport.screenText(page), StartSupport.screenText(page).contains("英冠|") && !StartSupport.screenText(page).contains("英超|"));

        // tv_left takes the pager back to page 0 and clears tv_right's selected state.
        StartSupport.tap(filter.findViewById(com.braviro.mobile.score.R.id.tv_left));
        assertEquals(0, pager.getCurrentItem());
        assertFalse(others.isSelected());
    }

    /** The circles of a match, as SingleFragmentActivity hosts the creator: ballkind 1, sid 7001 asked; a record of fewer than five fields is skipped. */
    @Test
    public void theCirclesOfAMatchAreListedAndOneTappedOpensIt() throws Exception {
        StartSupport.server();
        // The creator gets ballkind 1, sid 7001 and the two team names shown in the page's title
        // row; the last argument is false.
        Intent intent = SingleFragmentActivity.Companion.newIntent(androidx.test.core.app.ApplicationProvider.getApplicationContext(),
                new QyCorrelativeMatchFragmentCreator(1, 7001, "阿森纳", "切尔西"), false);
        SingleFragmentActivity host = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        View page = host.getWindow().getDecorView();
        // Each circle is shown as name(id) in one text, followed by its introduction.
        StartSupport.until(() -> StartSupport.screenText(page).contains("阿森纳球迷圈(301)|"));
        String screen = StartSupport.screenText(page);
        assertTrue(screen, screen.contains("阿森纳 VS 切尔西|") && screen.contains("阿森纳球迷圈(301)|一起看枪手的比赛|"));
        // The short record is known by its text, so its absence shows that the record was skipped.
        assertFalse(screen, screen.contains("半条记录"));

        tapText(page, "阿森纳球迷圈(301)");
        Intent circle = shadowOf(host).getNextStartedActivity();
        assertEquals(QyJoinGroupActivity.class.getName(), circle.getComponent().getClassName());
        assertEquals(301, circle.getIntExtra("groupId", 0));
        // Circles opened from this list pass single_boolean_tag as true.
        assertTrue(circle.getBooleanExtra("single_boolean_tag", false));
        // its join page: the circle's own name and owner (qiufans kind=11 and kind=25 of 301)
        View join = Robolectric.buildActivity(QyJoinGroupActivity.class, circle).setup().get().getWindow().getDecorView();
        // Waits on the owner box, since the owner name comes in its own answer separately from the
        // circle's name.
        StartSupport.until(() -> StartSupport.screenText(join.findViewById(R.id.fl_master)).contains("阿杰|"));
        assertTrue(StartSupport.screenText(join), StartSupport.screenText(join).contains("阿森纳球迷圈(301)|")
                && StartSupport.screenText(join.findViewById(R.id.fl_master)).contains("阿杰|"));
    }
}

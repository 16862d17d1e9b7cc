/*
 * Tests the football in-play odds page reached as a user reaches it: a match page is opened, its
 * odds tab tapped, the banner ad tapped, and the intent that banner starts builds
 * Zq_GoingOddsActivity. Each test points the app at a test server, either a plain one over
 * stubs/data or one given a named answer set through serverWith, then waits on screen text with
 * shownUntil. Requests the app sends are read back from server.posted() through the posted poll,
 * and dialogs through ShadowDialog. Login state decides which rights answer and action the page
 * shows.
 */
package com.braviro.mobile.score.activity.main;

import static com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest.find;
import static com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest.shownUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.activity.odds.football.FbOddsDetailActivity;
import com.braviro.mobile.score.activity.fenxi.ZqNewFenXi;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import standin.server.StandInServer;
import com.braviro.mobile.score.app.StartSupport;

/**
 * The football in-play odds as the /football/inplay_odds link opens it: from the start, a match's 指数 (曼城's,
 * 2001), its 亚盘 page's banner (the ad config's position 23). The page asks the user's
 * right first (userdone kind 21); the pay gate stays: the stand-in's answer is, signed in, an expired service and,
 * signed out, the login action.
 */
@RunWith(RobolectricTestRunner.class)
public class ZqGoingOddsActivityTest {

    /**
     * The banner ad arrives asynchronously, so the helper waits until one is shown before tapping
     * it; all five tests open the page this way, so they all depend on the banner starting this
     * activity.
     */
    private static Zq_GoingOddsActivity openFromLink() throws Exception {
        Activity match = Robolectric.buildActivity(ZqNewFenXi.class, DataStandIn.scoreTabOpens(1, "曼城")).setup().get();
        StartSupport.tapText(match.findViewById(com.deesport.R.id.alt), match.getString(R.string.tabOdds));
        View page = match.getWindow().getDecorView();
        StartSupport.until(() -> banner(page) != null);
        StartSupport.tap(banner(page));
        return Robolectric.buildActivity(Zq_GoingOddsActivity.class, shadowOf(match).getNextStartedActivity()).setup().get();
    }

    /** The ad a shown banner (a_9) holds, or null. */
    private static View banner(View view) {
        // Matches only a visible a_9 container that has children, returning its first child;
        // otherwise it searches depth first and returns the first hit. The loop tests instanceof
        // before each cast, so leaf views end the search at once.
        if (view.getId() == com.deesport.R.id.a_9 && view.isShown() && ((ViewGroup) view).getChildCount() > 0) return ((ViewGroup) view).getChildAt(0);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View ad = banner(((ViewGroup) view).getChildAt(i));
            if (ad != null) return ad;
        }
        return null;
    }

    /** The texts of the dialogs shown so far, newest last. */
    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        // Reads every dialog shown so far in show order, so text from a dialog shown earlier is
        // still found after another one appears.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            ZqRealtimeIndexActivityTest.collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    /** Whether the app posts what the test looks for within about 10 s. */
    private static boolean posted(StandInServer server, Predicate<StandInServer.Posted> wanted) throws InterruptedException {
        // 100 rounds of 100 ms looper time plus 20 ms of real sleep (about 2 s real); the posted
        // list is re-read each round, so requests recorded since the last round count. It returns
        // false rather than throwing, leaving the failure to the caller's assertion.
        for (int i = 0; i < 100; i++) {
            for (StandInServer.Posted posted : server.posted()) {
                if (wanted.test(posted)) return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void anExpiredServiceShowsTheRenewActionAndItsPayConfirmSendsThePayRequest() throws Exception {
        // Port 0 lets the server choose a free port, and pointAt directs the app to it; the login
        // finishes before the page opens, so its rights check sees a signed-in user.
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        ZqRealtimeIndexActivityTest.pointAt(server);
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        Zq_GoingOddsActivity page = openFromLink();
        List<String> shown = shownUntil(page, "续费");
        assertTrue(shown.toString(), shown.contains("你的滚球赔率服务已到期，续费后可继续查看"));
        // a6v is the odds list container; it stays gone while the service is expired.
        assertEquals(View.GONE, page.findViewById(com.deesport.R.id.a6v).getVisibility());

        StartSupport.tap(page.findViewById(R.id.btnAction));
        List<String> confirm = new ArrayList<>();
        ZqRealtimeIndexActivityTest.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), confirm);
        assertTrue(confirm.toString(), confirm.contains("确定支付30球币？"));
        StartSupport.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));

        // The pay confirmation posts userdone.aspx with kind 22 and isfree 0, whereas the rights
        // check made on opening uses kind 21.
        assertTrue(posted(server, p -> p.path.equals("/userdone.aspx") && "22".equals(p.form().get("kind"))
                && "0".equals(p.form().get("isfree"))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // no purchase stands on the stand-in: the list stays hidden
        assertEquals(View.GONE, page.findViewById(com.deesport.R.id.a6v).getVisibility());
    }

    @Test
    public void aServiceDueForRenewalShowsTheRenewDialogAndStillListsTheInPlayOdds() throws Exception {
        // this test's own answer to the right (src/test/resources/inplay-renew): the service runs and is due for renewal (status 2)
        StartSupport.serverWith("inplay-renew");

        Zq_GoingOddsActivity page = openFromLink();
        List<String> shown = shownUntil(page, "曼城");
        // The renew prompt is looked for among all shown dialogs, not only the latest.
        List<String> renew = dialogTexts();
        assertTrue(renew.toString(), renew.contains("滚球赔率服务即将到期") && renew.contains("续费"));
        assertTrue(shown.toString(), shown.contains("阿森纳") && shown.contains("英超"));
        assertTrue(shown.toString(), shown.contains("1.80") && shown.contains("0.85"));
    }

    @Test
    public void theHandicapTabListsEachMatchOverItsOddsRowsAndALiveChangeRewritesTheRow() throws Exception {
        StartSupport.serverWith("inplay-renew");
        Zq_GoingOddsActivity page = openFromLink();
        shownUntil(page, "曼城");
        StartSupport.tapText(page.findViewById(com.deesport.R.id.alt), "亚盘");

        // nowoddsanaly2.txt: the match's title row, then its odds row (full 0.86 0.5 0.99; in its second half, no half line)
        List<String> shown = shownUntil(page, "0.86");
        assertTrue(shown.toString(), shown.contains("1-0") && shown.contains("0.99"));
        // The texts are collected in screen order, so comparing indexes checks that the match's
        // title row (the team name) comes before its odds row.
        assertTrue(shown.toString(), shown.indexOf("阿森纳") < shown.indexOf("0.86"));

        // the page's 10 s task fetches the changes (zoudichange.txt: odds id 502's full-time home odds 0.83)
        shown = shownUntil(page, "0.83");
        // The old value must be gone as well, so the change rewrites the existing row instead of
        // adding another.
        assertTrue(shown.toString(), shown.contains("0.83") && !shown.contains("0.86"));
    }

    @Test
    public void pinningATitleRowFollowsTheMatchOnTheServerAndAnOddsRowOpensItsOddsDetail() throws Exception {
        StandInServer server = StartSupport.serverWith("inplay-renew");
        Zq_GoingOddsActivity page = openFromLink();
        shownUntil(page, "曼城");
        StartSupport.tapText(page.findViewById(com.deesport.R.id.alt), "亚盘");
        shownUntil(page, "0.86");

        // yb is the pin control inside the first title row found in the odds list.
        View pin = page.findViewById(com.deesport.R.id.a6v).findViewById(com.deesport.R.id.yb);
        StartSupport.tap(pin);
        // Pinning stores the pinned match ids as an array in SystemSettings and posts an attention
        // with SubscribeKind 1 for match 2001.
        assertEquals("[2001]", SystemSettings.getString("Key_Going_SetTop", ""));
        assertTrue(posted(server, p -> p.path.equals("/bfmatch/api/speed/v1/attentions")
                && p.bodyText().contains("\"SubscribeKind\":1") && p.bodyText().contains("\"MatchId\":2001")));
        shownUntil(page, "0.86");
        // The pin is looked up again after the list refresh, so the selected state must survive
        // the rows being rebound.
        assertTrue(page.findViewById(com.deesport.R.id.a6v).findViewById(com.deesport.R.id.yb).isSelected());

        StartSupport.tapText(page.findViewById(com.deesport.R.id.a6v), "0.86");
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(FbOddsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The odds row's detail intent carries the match id and home team from the row's match,
        // 2001 and its home side.
        assertEquals(2001, detail.getIntExtra("matchId", 0));
        assertEquals("曼城", detail.getStringExtra("homeTeam"));
    }

    @Test
    public void notLoggedInTheActionOpensTheLoginAndComingBackAsksTheRightAgain() throws Exception {
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        ZqRealtimeIndexActivityTest.pointAt(server);
        Zq_GoingOddsActivity page = openFromLink();
        List<String> shown = shownUntil(page, "登录");
        assertTrue(shown.toString(), shown.contains("请先登录后查看滚球赔率"));

        StartSupport.tap(page.findViewById(R.id.btnAction));
        ShadowActivity.IntentForResult login = shadowOf(page).getNextStartedActivityForResult();
        assertEquals("com.braviro.mobile.score.activity.account.LoginActivity", login.intent.getComponent().getClassName());
        // The login screen is started for a result with request code 9001; delivering RESULT_OK
        // for it below is what triggers the second rights request.
        assertEquals(9001, login.requestCode);

        shadowOf(page).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
        // Counts kind 21 posts among all recorded requests, recounting from zero each round, and
        // stops once two are seen: one made on opening, one after coming back from login.
        int asked = 0;
        for (int i = 0; i < 600 && asked < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            asked = 0;
            for (StandInServer.Posted posted : server.posted()) {
                if ("21".equals(posted.form().get("kind"))) asked++;
            }
        }
        assertEquals(2, asked);
    }
}

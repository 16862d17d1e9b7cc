package com.braviro.mobile.score.activity.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.activity.account.LoginActivity;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.common.UrlIntentResolver;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.LqNewFenXi;
import com.braviro.mobile.score.activity.fenxi.base.BaseLqFenXi;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.my.MyGuessActivity;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.widget.CustomTopTitle;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** Placing a basketball guess from the match page's guess entry: the lines come from the server, a tap sends the guess, the confirmed guess locks the line. */
@RunWith(RobolectricTestRunner.class)
public class FenXiGuessLPTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    /** Posts made before this test began (the server is the JVM's, other tests post too). */
    private static int before;

    /** The guess requests this test has posted, in order. */
    private static List<StandInServer.Posted> guessPosts() {
        List<StandInServer.Posted> sent = new ArrayList<>();
        List<StandInServer.Posted> all = server.posted();
        for (StandInServer.Posted p : all.subList(before, all.size())) {
            if (p.path.endsWith("basket/userdone.aspx") && "13".equals(p.form().get("kind"))) sent.add(p);
        }
        return sent;
    }

    @Test
    public void aTappedLineIsSentAndTheConfirmedGuessLocksIt() throws Exception {
        before = server.posted().size();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        SystemSettings.putBoolean("Key_Guess_Image_Set", true);

        Intent intent = BaseLqFenXi.createIntent(ApplicationProvider.getApplicationContext(), "3001", null, "1", "", null, false);
        assertEquals(FenXiGuessLP.class.getName(), intent.getComponent().getClassName());
        FenXiGuessLP activity = Robolectric.buildActivity(FenXiGuessLP.class, intent).setup().get();
        // The form's title bar names it.
        assertTrue(StartSupport.onScreen(activity.findViewById(R.id.ctt_title)));
        assertEquals("篮球", ((CustomTopTitle) activity.findViewById(R.id.ctt_title)).getViewTitle().getText().toString());
        StartSupport.until(() -> activity.findViewById(R.id.btn_home_odds_rq) != null);
        View line = activity.findViewById(R.id.btn_home_odds_rq);
        assertNotNull(line);
        // The lines are 3001's, as its 指数 and 赛程 row give them: the guest gives 5.5 points, the total is 210.5.
        assertEquals("5.5", ((TextView) activity.findViewById(R.id.tv_guest_pankou_rq)).getText().toString());
        assertEquals("大 210.5", ((TextView) activity.findViewById(R.id.tv_home_pankou_dx)).getText().toString());
        // Below the lines, the experts' guesses on the match (basket/userguess.aspx kind=14, asked with the lines' guess id).
        StartSupport.until(() -> StartSupport.screenText(activity.getWindow().getDecorView()).contains("篮球高手|"));
        String experts = StartSupport.screenText(activity.getWindow().getDecorView());
        assertTrue(experts, experts.contains("篮球高手|") && experts.contains("7/3"));
        // Under the lines, the row naming this page and the match's other pages.
        assertTrue(experts, experts.contains("竞猜|统计|分析|指数|"));

        StartSupport.tap(line);
        StartSupport.until(() -> guessPosts().size() == 1 && ShadowDialog.getLatestDialog() != null);
        assertEquals(1, guessPosts().size());
        StandInServer.Posted sent = guessPosts().get(0);
        assertEquals("B3001", sent.form().get("guessid"));
        assertEquals("1", sent.form().get("buy"));
        assertEquals("1", sent.form().get("step"));

        // The server asks to confirm the options; OK sends the guess with them.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // It shows the one box this form reads (the server's 1 asks for it), not the football form's 同时发布到球友圈.
        assertTrue(confirm.findViewById(R.id.cb_1).isShown());
        assertFalse(confirm.findViewById(R.id.cb_2).isShown());
        View ok = DataStandIn.find(confirm.getWindow().getDecorView(), activity.getString(R.string.ok));
        StartSupport.tap(ok);
        StartSupport.until(() -> guessPosts().size() == 2 && !activity.findViewById(R.id.btn_home_odds_rq).isClickable());
        assertEquals(2, guessPosts().size());
        assertFalse(activity.findViewById(R.id.btn_home_odds_rq).isClickable());
    }

    /**
     * From the start, the Score tab's 篮球 row 湖人 v 勇士, its analysis tab's 竞猜: an expert's pick row, on 3001's own line; its 查看
     * finds the user without coins and offers the recharge for its price (the login answer's 8).
     */
    @Test
    public void anExpertPicksCheckWithNoCoinsOffersTheRecharge() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        LqNewFenXi match = Robolectric.buildActivity(LqNewFenXi.class, DataStandIn.scoreTabOpens(2, "湖人")).setup().get();
        StartSupport.tapText(match.findViewById(com.deesport.R.id.alt), match.getString(R.string.lqTabAnalysis));
        StartSupport.tapText((View) match.findViewById(R.id.btnGuess).getParent(), "竞猜");
        FenXiGuessLP form = Robolectric.buildActivity(FenXiGuessLP.class, shadowOf(match).getNextStartedActivity()).setup().get();
        StartSupport.tapText(form.getWindow().getDecorView(), "12人查看");
        // the pick is on the line the form shows for 3001 (the guest given 5.5)
        assertEquals("全场让球 -5.5", ((TextView) form.findViewById(com.deesport.R.id.b6h)).getText().toString());
        String asked = StartSupport.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(asked, asked.contains("查看需8球币，马上充值"));
    }

    /** 湖人 v 勇士's 竞猜 from its analysis tab, 大 placed: the form opened again reads it placed, as it showed it right after placing. */
    @Test
    public void aPlacedGuessStaysPlacedWhenTheFormOpensAgain() throws Exception {
        FenXiGuessLP form = placed("湖人", R.id.btn_home_odds_dx);
        int placed = ((TextView) form.findViewById(R.id.btn_home_odds_dx)).getCurrentTextColor();

        FenXiGuessLP again = Robolectric.buildActivity(FenXiGuessLP.class, form.getIntent()).setup().get();
        StartSupport.until(() -> again.findViewById(R.id.btn_home_odds_dx) != null);
        assertFalse(again.findViewById(R.id.btn_home_odds_dx).isClickable());
        assertFalse(again.findViewById(R.id.btn_guest_odds_dx).isClickable());
        assertEquals(placed, ((TextView) again.findViewById(R.id.btn_home_odds_dx)).getCurrentTextColor());
    }

    /**
     * 广东 v 辽宁's 竞猜 from its analysis tab, 辽宁 placed, the match followed from the Score tab's 篮球 row (its star): the 竞猜
     * tab's 我的竞猜, basketball chosen, lists it on the form's line, with its one viewer, under 已关注 too; its 查看记录
     * (kind=18 guesskind=3) is basketball's own: 小王爱竞猜 saw it, under 已关注 too. Unfollowed from the star, 已关注 lists nothing.
     */
    @Test
    public void aPlacedGuessIsListedInBasketballsMyGuesses() throws Exception {
        placed("广东", R.id.btn_guest_odds_rq);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        View scores = StartSupport.tapMainTab(main, 0, MainTab.MainTabScore.INSTANCE, 1).requireView();
        StartSupport.tapText(scores.findViewById(R.id.ctt_tab_layout), "篮球");
        StartSupport.tap(StartSupport.starOf(scores, "广东"));
        StartSupport.until(() -> "关注赛事成功".equals(ShadowToast.getTextOfLatestToast()));
        StartSupport.tap(StartSupport.tapMainTab(main, 3, MainTab.MainTabGuess.INSTANCE, 2).requireView().findViewById(R.id.tv_notice_entry));
        MyGuessActivity screen = Robolectric.buildActivity(MyGuessActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View mine = screen.getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(mine).contains("广东 VS 辽宁"));
        String shown = StartSupport.screenText(mine);
        assertTrue(shown, shown.contains("12-15 11:30|广东 VS 辽宁|") && shown.contains("全场让分 -3.5|辽宁|") && shown.contains("1人查看"));
        StartSupport.tap(mine.findViewById(R.id.tv_is_focus));
        assertNotNull(StartSupport.shownOnPage(mine.findViewById(com.deesport.R.id.bfb), 1, "广东 VS 辽宁"));
        StartSupport.tap(mine.findViewById(R.id.tv_check_record));
        View seen = StartSupport.shownOnPage(mine.findViewById(com.deesport.R.id.bfb), 4, "小王爱竞猜");
        while (seen != null && seen.getId() != com.deesport.R.id.kb) seen = (View) seen.getParent();
        assertTrue(StartSupport.screenText(mine), seen != null && StartSupport.screenText(seen).contains("广东 VS 辽宁|"));
        StartSupport.tap(mine.findViewById(R.id.tv_is_focus));
        assertNotNull(StartSupport.shownOnPage(mine.findViewById(com.deesport.R.id.bfb), 5, "小王爱竞猜"));

        StartSupport.tapMainTab(main, 0, MainTab.MainTabScore.INSTANCE, 1);
        StartSupport.tap(StartSupport.starOf(scores, "广东"));
        StartSupport.until(() -> "取消关注赛事成功".equals(ShadowToast.getTextOfLatestToast()));
        View again = Robolectric.buildActivity(MyGuessActivity.class, screen.getIntent()).setup().get().getWindow().getDecorView();
        StartSupport.tap(again.findViewById(R.id.tv_is_focus));
        assertNotNull(StartSupport.shownOnPage(again.findViewById(com.deesport.R.id.bfb), 1, mine.getContext().getString(R.string.no_data)));
    }

    /**
     * The finished 湖人 v 勇士 (456789, its link) → its header's 竞猜, signed out: 客 asks to log in; signed in there, back on the
     * form before it is bound again (signed out, every side open), 客, 取消 on the avatar prompt: the server refuses the closed
     * line, 客 is not taken and nothing is kept; the form opened again, signed in, gives its lines closed: no side takes a tap.
     */
    @Test
    public void aFinishedMatchsFormTakesNoGuess() throws Exception {
        StartSupport.started();
        LqNewFenXi match = Robolectric.buildActivity(LqNewFenXi.class,
                UrlIntentResolver.getUrlIntent(ApplicationProvider.getApplicationContext(), "/basketball/match/456789")).setup().get();
        StartSupport.tapText((View) match.findViewById(R.id.btnGuess).getParent(), "竞猜");
        FenXiGuessLP form = Robolectric.buildActivity(FenXiGuessLP.class, shadowOf(match).getNextStartedActivity()).setup().get();
        StartSupport.shownText(form.getWindow().getDecorView(), "大 229.5");
        StartSupport.tap(form.findViewById(R.id.btn_guest_odds_rq));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.editAccount)).setText("tester");
        ((EditText) login.findViewById(R.id.editPassword)).setText("secret");
        StartSupport.tap(login.findViewById(R.id.tv_agree));
        StartSupport.tap(login.findViewById(R.id.btn_submit));
        StartSupport.until(LoginManager::isLoggedIn);
        before = server.posted().size();
        StartSupport.tap(form.findViewById(R.id.btn_guest_odds_rq));
        StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), form.getString(R.string.cancl));
        String refused = "比赛已结束，停止竞猜";
        StartSupport.until(() -> refused.equals(ShadowToast.getTextOfLatestToast()) || ShadowDialog.getLatestDialog().findViewById(R.id.cb_1) != null);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertEquals(1, guessPosts().size());
        assertEquals("B456789", guessPosts().get(0).form().get("guessid"));
        TextView home = form.findViewById(R.id.btn_home_odds_rq);
        assertEquals(home.getCurrentTextColor(), ((TextView) form.findViewById(R.id.btn_guest_odds_rq)).getCurrentTextColor());
        assertEquals("", server.keptUnder("lockB456789.2", ""));

        FenXiGuessLP again = Robolectric.buildActivity(FenXiGuessLP.class, form.getIntent()).setup().get();
        StartSupport.shownText(again.getWindow().getDecorView(), "大 229.5");
        for (int side : new int[]{R.id.btn_home_odds_rq, R.id.btn_guest_odds_rq, R.id.btn_home_odds_dx, R.id.btn_guest_odds_dx}) {
            assertFalse(again.findViewById(side).isClickable());
        }
    }

    /** Signed in, the Score tab's match of that team → 分析 → 竞猜, that side tapped and confirmed: the form, once it reads it placed. */
    private static FenXiGuessLP placed(String team, int side) throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        SystemSettings.putBoolean("Key_Guess_Image_Set", true);
        LqNewFenXi match = Robolectric.buildActivity(LqNewFenXi.class, DataStandIn.scoreTabOpens(2, team)).setup().get();
        StartSupport.tapText(match.findViewById(com.deesport.R.id.alt), match.getString(R.string.lqTabAnalysis));
        StartSupport.tapText((View) match.findViewById(R.id.btnGuess).getParent(), "竞猜");
        FenXiGuessLP form = Robolectric.buildActivity(FenXiGuessLP.class, shadowOf(match).getNextStartedActivity()).setup().get();
        StartSupport.until(() -> form.findViewById(side) != null);
        StartSupport.tap(form.findViewById(side));
        StartSupport.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cb_1) != null);
        StartSupport.tap(DataStandIn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), form.getString(R.string.ok)));
        StartSupport.until(() -> !form.findViewById(side).isClickable());
        return form;
    }

    /** The form turned (made again from its saved state) keeps its match and stays open. */
    @Test
    public void aTurnedFormKeepsItsMatch() throws Exception {
        StartSupport.started();
        Intent intent = BaseLqFenXi.createIntent(ApplicationProvider.getApplicationContext(), "3001", null, "1", "", null, false);
        org.robolectric.android.controller.ActivityController<FenXiGuessLP> form = Robolectric.buildActivity(FenXiGuessLP.class, intent).setup();
        form.recreate();
        StartSupport.settle(1);
        assertFalse(form.get().isFinishing());
    }

    @Test
    public void aGuessPageWithoutAMatchShowsTheCodesMessageAndCloses() {
        Intent intent = FenXiGuessLP.newIntent(ApplicationProvider.getApplicationContext(), "");
        FenXiGuessLP activity = Robolectric.buildActivity(FenXiGuessLP.class, intent).setup().get();
        assertEquals("缺少必要参数", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}

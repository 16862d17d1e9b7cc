/*
 * Opens real screens under Robolectric, taps the views that emit routes, and checks the intents
 * they start. StartSupport.server runs once for the class, so anything it sets up is shared by
 * every test. openFrom routes from a bare activity and then builds the target screen from the
 * started intent, the way a real launch hands over extras. mainTab opens MainActivity on one tab
 * and clears the starts made while opening, so the next started intent is the one caused by the
 * test's own tap; page then finds that tab's fragment view by tag. Tests that need a user log in
 * and settle before opening the screen.
 */
package com.braviro.mobile.score.route;

import static com.braviro.mobile.score.activity.repository.DataStandIn.find;
import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.app.StartSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.account.BindIdentifyActivity;
import com.braviro.mobile.score.activity.account.RegistActivity;
import com.braviro.mobile.score.activity.fenxi.ZqNewFenXi;
import com.braviro.mobile.score.activity.guess.GuessRankDetailPrizeActivity;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.main.WebViewActivity;
import com.braviro.mobile.score.activity.qiuyou.QyHotGroupActivity;
import com.braviro.mobile.score.activity.setting.SettingActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.fragment.guess.GuessCombatFragment;
import com.braviro.mobile.score.fragment.guess.GuessCombatFragmentKtKt;
import com.braviro.mobile.score.fragment.main.RootRealtimeMatchFragment;
import com.braviro.mobile.score.fragment.qiuyou.QyIndexFragment;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Routes that open a screen of the tree, each from the view that emits it on a screen opened from the
 * start or from its own route.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRoutesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Being a @BeforeClass method, this runs once before the first test and is not repeated
        // for the others.
        StartSupport.server();
    }

    /** The screen a route starts from a list (a plain activity), opened. */
    private static <T extends Activity> T openFrom(Route route, Class<T> screen) {
        // A plain Activity is enough as the route's source, since RouteHelper.route is only given
        // an Activity here.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.route(list, route);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Checking the class name before building the screen makes a wrong route fail with a clear
        // message instead of opening the wrong screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built with the started intent, so it reads the same extras the route put
        // there.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The main screen on one of its tabs. */
    private static MainActivity mainTab(int tab) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The settle calls give the screen's pending work time to run before the tab is tapped and
        // again before the test goes on.
        StartSupport.settle(1);
        // The test passes index 5 for the "My" tab and 4 for the circles tab, matching the MainTab
        // values it later looks up.
        StartSupport.tapTab(main.findViewById(R.id.tab_layout_main), tab);
        StartSupport.settle(3);
        // Dropping the starts made while the main screen opened leaves the tap under test as the
        // only source of the next started intent.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    private static View page(MainActivity main, MainTab tab) {
        // requireView throws if the tab's fragment has no view yet, so this must be called only
        // after the tab has been shown.
        return main.getSupportFragmentManager().findFragmentByTag(tab.getTag()).requireView();
    }

    @Test
    public void theScoreTitlesSettingsButtonOpensTheShownSportsSettingsForItsResult() throws Exception {
        StartSupport.startOnFootball();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RootRealtimeMatchFragment score = new RootRealtimeMatchFragment();
        // The fragment gets its view model from outside through setViewModel, built from the
        // host's ViewModelProvider with the page's factory, the application and a new
        // CompositeDisposable.
        score.setViewModel(new ViewModelProvider(host, new RootRealtimeMatchFragment.PageViewModelFactory(host.getApplication(),
                new CompositeDisposable())).get(RootRealtimeMatchFragment.PageViewModel.class));
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, score).commitNow();
        // The settings button is the left image inside the title bar view, so it is looked up
        // within ctt_title.
        View settings = score.requireView().findViewById(R.id.ctt_title).findViewById(R.id.ctt_img_left);
        // until waits for the button to be shown before it is tapped.
        until(settings::isShown);

        StartSupport.tap(settings);
        // The settings screen is started for a result with REQUEST_SETTING, so its answer comes
        // back to the caller.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(SettingActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(RootRealtimeMatchFragment.REQUEST_SETTING, started.requestCode);
        // The startOnFootball call above is what makes the initialType extra equal 1 here.
        assertEquals(1, started.intent.getIntExtra("initialType", 0));
        // football alone: the sport switch gives way to the 管理 title
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class, started.intent).setup().get();
        // The title is compared with the string resource rather than a literal, so it follows the
        // app's resources.
        assertEquals(page.getString(R.string.manage), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theMyTabsRegisterAndPrivacyOpenTheFormAndThePolicy() throws Exception {
        MainActivity main = mainTab(5);
        View my = page(main, MainTab.MainTabMy.INSTANCE);
        StartSupport.tap(my.findViewById(R.id.tv_regist));
        assertEquals(RegistActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The privacy item is scrolled into view before it is tapped.
        StartSupport.scrollTo(my.findViewById(R.id.item_privacy));
        StartSupport.tap(my.findViewById(R.id.item_privacy));
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        // The expected URL is read from AppConfig, so the test follows whatever policy URL the app
        // is configured with.
        assertEquals(AppConfig.getPrivacyPolicyUrl(), policy.getStringExtra("wvu"));
    }

    @Test
    public void theMyTabsIdentityBannerOpensTheIdentityForm() throws Exception {
        // the stand-in's user has given no real name
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // Settling after login lets the login's answer arrive before the main screen is built, so
        // the "My" tab sees a logged-in user.
        StartSupport.settle(3);
        MainActivity main = mainTab(5);
        View banner = page(main, MainTab.MainTabMy.INSTANCE).findViewById(R.id.cl_safe_tips);
        // The banner is waited for because it appears only once the user's data has been loaded.
        until(banner::isShown);
        StartSupport.tap(banner);
        assertEquals(BindIdentifyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A match from a list opens its page with the follow star, the match being one that can be followed. */
    @Test
    public void aListsMatchOpensItsPageWithTheFollowStar() throws Exception {
        // StartSupport.started is called before the screen is opened.
        StartSupport.started();
        // The route carries a match built from its id alone and a NavTarget for the analysis page;
        // openFrom checks that it lands on ZqNewFenXi.
        ZqNewFenXi page = openFrom(new Route.ZqMatchRoute(new Zq_Match("1234567"), NavTarget.FenXiToZqAnalysis), ZqNewFenXi.class);
        assertTrue(page.getIntent().getBooleanExtra("canFollow", false));
        // The header is polled until its texts contain a team name from the server's answer, which
        // shows the match data has loaded.
        until(() -> texts(page.findViewById(R.id.fenxi_header_fragment)).contains("阿森纳"));
        assertTrue(page.findViewById(R.id.ivFollow).isShown());
    }

    /** The football live tab's video link (a started match's, as its list row carries it) opens in the browser. */
    @Test
    public void aLiveTabsVideoLinkOpensInTheBrowser() throws Exception {
        StartSupport.started();
        Zq_Match match = new Zq_Match("1234567");
        // The status is set before the route is built, since the route is made from the match
        // object as given.
        match.status = 1;
        ZqNewFenXi page = openFrom(new Route.ZqMatchRoute(match, NavTarget.FenXiToZqAirLive), ZqNewFenXi.class);
        // The null check comes first because the row holding the link may not exist until the page
        // has loaded.
        until(() -> find(page.getWindow().getDecorView(), "Live A") != null && find(page.getWindow().getDecorView(), "Live A").isShown());

        StartSupport.tapText(page.getWindow().getDecorView(), "Live A");
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), browser.getComponent().getClassName());
        // The started browser must carry exactly this link in its "wvu" extra.
        assertEquals("http://live.scoreapi.example/1234567/a?wvf=Live", browser.getStringExtra("wvu"));
    }

    @Test
    public void aGuessRecordsHonourIconOpensTheUsersPrizes() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The numbers passed here come back in the intent: 101 as the "userid" string and 1 as
        // "guessKind".
        GuessCombatFragment record = GuessCombatFragmentKtKt.createGuessCombatFragment(101, false, 1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, record).commitNow();
        // loadData is called after the fragment is attached, so the record's views exist when its
        // data arrives.
        record.getViewModel().loadData();
        View honour = record.requireView().findViewById(R.id.iv_honor);
        until(honour::isShown);
        // The honour icon must hold a BitmapDrawable before it is tapped.
        assertTrue(((android.widget.ImageView) honour).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);

        StartSupport.tap(honour);
        Intent prizes = shadowOf(host).getNextStartedActivity();
        assertEquals(GuessRankDetailPrizeActivity.class.getName(), prizes.getComponent().getClassName());
        assertEquals("101", prizes.getStringExtra("userid"));
        assertEquals(1, prizes.getIntExtra("guessKind", 0));
    }

    /** The circles tab's 热门圈子 tab. */
    @Test
    public void theCirclesTabsHotCirclesOpensItsPage() throws Exception {
        StartSupport.started();
        // Login and settle come before mainTab, so the circles tab is built for a logged-in user.
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        MainActivity main = mainTab(4);
        // The cast throws if the fragment under the circles tag is of another type.
        QyIndexFragment circles = (QyIndexFragment) main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabQiuYou.INSTANCE.getTag());

        // The tab is found by its text from the string resource and tapped.
        StartSupport.tapText(circles.requireView(), main.getString(R.string.qy_hot_group));
        assertEquals(QyHotGroupActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

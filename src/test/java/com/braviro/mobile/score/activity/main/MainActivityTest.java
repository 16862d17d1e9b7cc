package com.braviro.mobile.score.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.qiuba.QiubaTopicDetailActivity;
import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.app.rpd.ConfigManager;
import com.braviro.mobile.score.app.rpd.Task;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.fragment.guess.GuessIndexFragment;
import com.braviro.mobile.score.fragment.main.RootRealtimeMatchFragment;
import com.braviro.mobile.score.model.base.BallKind;
import com.braviro.mobile.score.model.event.EnterPageEvent;
import com.braviro.mobile.score.model.event.ui.MainTabReselectEvent;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.database.manager.DbManager;
import com.braviro.mobile.score.entity.FloatPostEntity;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.viewmodel.main.MainVM;
import com.braviro.mobile.score.widget.CustomTopTitle;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.material.tabs.TabLayout;
import com.lzf.easyfloat.EasyFloat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** The main screen as the splash opens it: the tab bar, a tap shows that tab's page, a second tap on the open tab is a reselect. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    public static class Reselects {
        final List<MainTab> tabs = new ArrayList<>();

        @Subscribe
        public void onReselect(MainTabReselectEvent event) {
            tabs.add(event.getTabKind());
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    @Test
    public void splashRouteOpensTheTabsAndEachTabItsPage() throws Exception {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        StartSupport.networkUp(app);
        StartSupport.settle(12);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartSupport.tap(splash.findViewById(R.id.tv_agree));
        StartSupport.settle(1);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartSupport.settle(2);
        TabLayout bar = main.findViewById(R.id.tab_layout_main);
        // the esports schedule tab comes with the score config (its /review/score/dj), asked once the main screen opens
        String[] titles = {"足球", "球吧", "观点", "竞猜", "球友", "我的", "赛程"};
        StartSupport.until(() -> bar.getTabCount() == titles.length);
        assertEquals(titles.length, bar.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) bar.getTabAt(i).getCustomView().findViewById(R.id.tv_tab)).getText().toString());
        }
        FragmentManager fm = main.getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()) instanceof RootRealtimeMatchFragment);
        assertTrue(fm.findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).isVisible());

        StartSupport.tapTab(bar, 3);
        StartSupport.settle(1);
        assertTrue(fm.findFragmentByTag(MainTab.MainTabGuess.INSTANCE.getTag()) instanceof GuessIndexFragment);
        assertTrue(fm.findFragmentByTag(MainTab.MainTabGuess.INSTANCE.getTag()).isVisible());
        assertFalse(fm.findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).isVisible());
        assertEquals(3, bar.getSelectedTabPosition());

        // a second tap on the open tab posts the reselect event and keeps the page
        Reselects reselects = new Reselects();
        EventBus.getDefault().register(reselects);
        try {
            StartSupport.tapTab(bar, 3);
            StartSupport.settle(1);
        } finally {
            EventBus.getDefault().unregister(reselects);
        }
        assertEquals(1, reselects.tabs.size());
        assertEquals(MainTab.MainTabGuess.INSTANCE, reselects.tabs.get(0));
        assertTrue(fm.findFragmentByTag(MainTab.MainTabGuess.INSTANCE.getTag()).isVisible());
        assertEquals(3, bar.getSelectedTabPosition());
    }

    /**
     * The Score tab, opened before the server's config arrives (the network comes up after the main screen), takes
     * the config when it comes: its title gains the esports tab and its filter the handicap and condition entries.
     */
    @Test
    public void theScoreTabOpenedBeforeTheConfigShowsWhatTheConfigTurnsOn() throws Exception {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        StartSupport.startOnFootball();
        StartSupport.tap(Robolectric.buildActivity(SplashScreenActivity.class).setup().get().findViewById(R.id.tv_agree));
        StartSupport.settle(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        StartSupport.settle(1);
        View score = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).requireView();
        View tabs = score.findViewById(R.id.ctt_tab_layout);
        assertEquals("足球|篮球|", StartSupport.screenText(tabs));

        StartSupport.networkUp(app);
        StartSupport.until(() -> StartSupport.screenText(tabs).contains("电竞|"));
        assertEquals("足球|篮球|电竞|", StartSupport.screenText(tabs));
        StartSupport.tap(((CustomTopTitle) score.findViewById(R.id.ctt_title)).getViewImageRight());
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        TextView handicap = filter.findViewById(R.id.tv_pankou);
        TextView condition = filter.findViewById(R.id.tv_condition);
        assertTrue(handicap.getVisibility() == View.VISIBLE && "盘口".contentEquals(handicap.getText()));
        assertTrue(condition.getVisibility() == View.VISIBLE && "条件".contentEquals(condition.getText()));
    }

    /**
     * The open main screen's tab bar follows each config the server sends; once the screen is finished and
     * destroyed, its tab state no longer hears the config, and no ball-kind choice is opened as it goes.
     */
    @Test
    public void finishedMainScreenStopsFollowingTheConfig() throws Exception {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        StartSupport.networkUp(app);
        StartSupport.settle(12);
        StartSupport.tap(Robolectric.buildActivity(SplashScreenActivity.class).setup().get().findViewById(R.id.tv_agree));
        StartSupport.settle(1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        StartSupport.until(() -> AppState.INSTANCE.getConfigData().getValue() != null);
        MainVM tabs = controller.get().getViewModel();
        tabs.setTabsVisible(false);
        AppState.INSTANCE.getConfigData().setValue(AppState.INSTANCE.getConfigData().getValue());
        assertTrue(tabs.getTabsVisible().getValue());

        tabs.setTabsVisible(false);
        controller.get().finish();
        controller.pause().stop().destroy();
        AppState.INSTANCE.getConfigData().setValue(AppState.INSTANCE.getConfigData().getValue());
        assertFalse(tabs.getTabsVisible().getValue());
        assertFalse(tabs.getDialogShown().getValue());
    }

    /** A push's page address opens its tab (with its ball kind); a page event's web address opens the browser. */
    @Test
    public void deepLinksOpenTheirTabOrScreen() throws Exception {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        StartSupport.startOnFootball();
        Intent push = new Intent(app, MainActivity.class).putExtra("customContent", "/basketball");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        StartSupport.settle(1);
        assertEquals(BallKind.BasketballKind.INSTANCE.getValue(), AppState.INSTANCE.getBallKindValue());
        TabLayout bar = main.findViewById(R.id.tab_layout_main);
        assertEquals(0, bar.getSelectedTabPosition());
        assertEquals("篮球", ((TextView) bar.getTabAt(0).getCustomView().findViewById(R.id.tv_tab)).getText().toString());

        shadowOf(app).clearNextStartedActivities();
        EventBus.getDefault().post(new EnterPageEvent("http://m.scoreapi.example/news/1.html"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://m.scoreapi.example/news/1.html", next.getStringExtra("wvu"));
    }

    /** The kept forum posts show as the floating bubble over the main screen; tapping it lists them, a row opens its topic, whose answer can drop the post. */
    @Test
    public void floatingPostsShowAndTheirListOpens() throws Exception {
        DbManager.INSTANCE.insertPosts(
                new FloatPostEntity(11, "First kept post", "a", null, 5, "bar", null, 1L),
                new FloatPostEntity(12, "Second kept post", "b", null, 5, "bar", null, 2L))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(2);
        View bubble = EasyFloat.getFloatView("float_post");
        assertTrue(EasyFloat.isShow("float_post"));
        assertEquals(2, ((ViewGroup) bubble.findViewById(R.id.content)).getChildCount());

        StartSupport.tap(bubble);
        StartSupport.settle(1);
        assertFalse(EasyFloat.isShow("float_post"));
        DialogFragment list = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("tag_float_post_list_dialog");
        RecyclerView rows = list.getDialog().findViewById(com.deesport.R.id.afv);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("First kept post", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // a row opens its topic; the topic's answer that it is gone (132) drops that post from the kept ones
        StartSupport.tap(rows.getChildAt(0));
        org.robolectric.shadows.ShadowActivity.IntentForResult topic = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(QiubaTopicDetailActivity.class.getName(), topic.intent.getComponent().getClassName());
        assertEquals(11, topic.intent.getIntExtra("articleId", 0));
        shadowOf(main).receiveResult(topic.intent, 132, null);
        StartSupport.until(() -> keptPosts().size() == 1);
        assertEquals(12, keptPosts().get(0).getPostId());
    }

    private static List<FloatPostEntity> keptPosts() {
        return DbManager.INSTANCE.loadPosts().subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingFirst();
    }

    /**
     * A login reaches the open screen, which connects Google billing (the store is Google Play): a purchase
     * of this user's that was left unfinished is sent to the server and consumed, another account's is left.
     * The billing stand-in sells nothing; only this test's own call hands it the two purchases.
     */
    @Test
    public void loginConnectsBillingAndFinishesThisUsersLeftPurchase() throws Exception {
        BillingClient.setOwnedPurchasesForTest(purchase("tok-mine", "10086"), purchase("tok-other", "7"));
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
            StartSupport.until(() -> ownedTokens().size() == 1);
            assertEquals(List.of("tok-other"), ownedTokens());
        } finally {
            BillingClient.setOwnedPurchasesForTest();
        }
    }

    private static Purchase purchase(String token, String account) throws Exception {
        return new Purchase("{\"orderId\":\"GPA." + token + "\",\"packageName\":\"com.braviro.mobile.score\",\"productId\":\"coin_60\","
                + "\"purchaseTime\":1,\"purchaseToken\":\"" + token + "\",\"obfuscatedAccountId\":\"" + account + "\"}", "");
    }

    /** The purchases the store still reports as bought, asked as the app asks it. */
    private static List<String> ownedTokens() {
        BillingClient store = BillingClient.newBuilder(ApplicationProvider.getApplicationContext()).enablePendingPurchases()
                .setListener((result, purchases) -> { }).build();
        store.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        List<String> tokens = new ArrayList<>();
        for (Purchase owned : store.queryPurchases("inapp").getPurchasesList()) {
            tokens.add(owned.getPurchaseToken());
        }
        return tokens;
    }

    /** A server config that names a newer version than the app's (11000): the main screen's start offers the update with its version and notes. */
    @Test
    public void updateCheckOffersTheServersNewerVersion() throws Exception {
        // this test's own server config (src/test/resources/newer-version) names version 1.2 (11001)
        StandInServer newer = StartSupport.serverWith("newer-version");
        try {
            ScoreApplication app = ApplicationProvider.getApplicationContext();
            StartSupport.networkUp(app);
            StartSupport.until(() -> ConfigManager.getInstance().isTaskDone(Task.TaskKey.服务器配置));
            Robolectric.buildActivity(MainActivity.class).setup();
            StartSupport.settle(1);
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(offer.isShowing());
            assertEquals("发现新版 v1.2", ((TextView) offer.findViewById(R.id.tv_version_new)).getText().toString());
            assertEquals("当前版本 v1.1", ((TextView) offer.findViewById(R.id.tv_version_old)).getText().toString());
            assertEquals("更新内容：\n新版比分", ((TextView) offer.findViewById(com.deesport.R.id.b3z)).getText().toString());
        } finally {
            newer.stop();
            StartSupport.server();
        }
    }
}

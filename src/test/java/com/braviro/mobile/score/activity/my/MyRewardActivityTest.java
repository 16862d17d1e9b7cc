package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaTopicDetailActivity;
import com.braviro.mobile.score.activity.vcai.VCaiDetailActivity;
import com.braviro.mobile.score.model.main.MainTab;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVM;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVMFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reward list, opened from the My tab's reward cell (MyHomepageVMImpl.onRewardClick): the user's rewarded articles, where they came from and what they earned. */
@RunWith(RobolectricTestRunner.class)
public class MyRewardActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StartSupport.server();
    }

    @Test
    public void listsRewardedArticles() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());

        Application app = RuntimeEnvironment.getApplication();
        MyHomepageVM tab = new MyHomepageVMFactory(app, null).create(MyHomepageVM.class);
        tab.onRewardClick();
        Intent opened = ((Route.IntentRoute) tab.getRouteEvent().getValue()).getIntent();

        MyRewardActivity activity = Robolectric.buildActivity(MyRewardActivity.class, opened).setup().get();
        StartSupport.settle(3);
        String rows = StartSupport.screenText(activity.findViewById(com.braviro.mobile.score.R.id.recyclerView));
        assertTrue(rows, rows.contains("竞猜高手"));
        assertTrue(rows, rows.contains("曼联对阵切尔西前瞻"));
        assertTrue(rows, rows.contains("曼联|"));
    }

    /**
     * From the My tab's 我的打赏 cell: a bar topic's row (来自球吧) opens its topic (bar host kind=8 themeid=501) and a
     * VCai viewpoint's row opens its viewpoint page (id 501).
     */
    @Test
    public void eachRowOpensItsOwnKindsPage() throws Exception {
        StartSupport.started();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        View cell = StartSupport.tapMainTab(main, 5, MainTab.MainTabMy.INSTANCE, 3).requireView().findViewById(R.id.item_my_reward);
        StartSupport.scrollTo(cell);
        StartSupport.tap(cell);
        MyRewardActivity page = Robolectric.buildActivity(MyRewardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        StartSupport.tapText(page.findViewById(android.R.id.content), "曼联对阵切尔西前瞻");
        Intent topic = shadowOf(page).getNextStartedActivity();
        assertEquals(QiubaTopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        View shown = Robolectric.buildActivity(QiubaTopicDetailActivity.class, topic).setup().get().findViewById(android.R.id.content);
        assertTrue(StartSupport.screenText(shown), StartSupport.shownText(shown, "曼联主场近况不错，切尔西客场偏弱。") != null);

        StartSupport.tapText(page.findViewById(android.R.id.content), "英超焦点：主队不败");
        Intent viewpoint = shadowOf(page).getNextStartedActivity();
        assertEquals(VCaiDetailActivity.class.getName(), viewpoint.getComponent().getClassName());
        assertEquals(501, viewpoint.getIntExtra("id", 0));
    }
}

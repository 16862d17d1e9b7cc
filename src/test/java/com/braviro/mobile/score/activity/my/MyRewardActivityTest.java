package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaTopicDetailActivity;
import com.braviro.mobile.score.activity.vcai.VCaiDetailActivity;
import com.braviro.mobile.score.model.main.MainTab;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reward list (我的打赏), opened from the My tab's reward cell (MyHomepageVMImpl.onRewardClick): the articles the user tipped, where they came from. */
@RunWith(RobolectricTestRunner.class)
public class MyRewardActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StartSupport.server();
    }

    /** From the My tab's 我的打赏 cell (the page the cell opens), the user logged in as a user does. */
    private static MyRewardActivity openFromMyTab() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        View cell = StartSupport.tapMainTab(main, 5, MainTab.MainTabMy.INSTANCE, 3).requireView().findViewById(R.id.item_my_reward);
        StartSupport.scrollTo(cell);
        StartSupport.tap(cell);
        return Robolectric.buildActivity(MyRewardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The user holds no coins and every 打赏 is refused: the list holds none and the page shows its empty form (暂无数据). */
    @Test
    public void aUserWhoTippedNothingSeesTheEmptyList() throws Exception {
        StartSupport.started();
        MyRewardActivity page = openFromMyTab();
        View content = page.findViewById(android.R.id.content);
        assertTrue(StartSupport.screenText(content), StartSupport.shownText(content, "暂无数据") != null);
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * From the My tab's 我的打赏 cell, with this test's own tips (src/test/resources/rewarded): a bar topic's row (来自球吧)
     * opens its topic (bar host kind=8 themeid=501) and a VCai viewpoint's row opens its viewpoint page (id 501).
     */
    @Test
    public void eachRowOpensItsOwnKindsPage() throws Exception {
        StartSupport.startedWith("rewarded", () -> {
            MyRewardActivity page = openFromMyTab();

            StartSupport.tapText(page.findViewById(android.R.id.content), "曼联对阵切尔西前瞻");
            Intent topic = shadowOf(page).getNextStartedActivity();
            assertEquals(QiubaTopicDetailActivity.class.getName(), topic.getComponent().getClassName());
            View shown = Robolectric.buildActivity(QiubaTopicDetailActivity.class, topic).setup().get().findViewById(android.R.id.content);
            assertTrue(StartSupport.screenText(shown), StartSupport.shownText(shown, "曼联主场近况不错，切尔西客场偏弱。") != null);

            StartSupport.tapText(page.findViewById(android.R.id.content), "英超焦点：主队不败");
            Intent viewpoint = shadowOf(page).getNextStartedActivity();
            assertEquals(VCaiDetailActivity.class.getName(), viewpoint.getComponent().getClassName());
            assertEquals(501, viewpoint.getIntExtra("id", 0));
        });
    }
}

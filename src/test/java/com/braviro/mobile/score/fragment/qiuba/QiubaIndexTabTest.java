package com.braviro.mobile.score.fragment.qiuba;

import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static com.braviro.mobile.score.app.StartSupport.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.qiuba.QiubaHomeActivity;
import com.braviro.mobile.score.activity.my.HisHomepageActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaMoreBarActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaSearchActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaSettingActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaTopicDetailActivity;
import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.model.UserInfo;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.flyco.tablayout.CommonTabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's forum tab (球吧) on the stand-in server's data: the hot page, then the bars page. */
@RunWith(RobolectricTestRunner.class)
public class QiubaIndexTabTest {

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    @Test
    public void forumTabShowsHotPostsThenBars() throws Exception {
        StartSupport.startOnFootball();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        Fragment page = StartSupport.tapMainTab(main, 1, MainTab.MainTabQiuBa.INSTANCE, 1);
        assertTrue(page instanceof QiubaIndexFragment);
        View root = page.requireView();

        // The hot page loads when it first shows: the announcement, then each topic with its user and bar.
        until(() -> texts(root).contains("Derby preview: who starts up front?"));
        String all = String.join("|", texts(root));
        assertTrue(all, all.contains("Forum rules updated"));
        assertTrue(all, all.contains("Forum rules updated|Arsenal Bar|Ozil11|320|Derby preview: who starts up front?"));

        // The 球吧 tab shows the server's bars: the recommended one and the hot bars of the ball kind.
        CommonTabLayout tabs = root.findViewById(R.id.tabLayout);
        StartSupport.tap(tabs.getTabView("QiuBa"));
        until(() -> texts(root).contains("推荐球吧"));
        String bars = String.join("|", texts(root));
        assertTrue(bars, bars.contains("推荐球吧|换一换|Arsenal Bar"));
    }

    /**
     * The title's refresh icon: the shown page (the hot page) reloads, as a second tap on the tab does; its list's header
     * says it is refreshing, then that the server's answer is in.
     */
    @Test
    public void refreshIconReloadsTheShownPage() throws Exception {
        StartSupport.startOnFootball();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        Fragment page = StartSupport.tapMainTab(main, 1, MainTab.MainTabQiuBa.INSTANCE, 1);
        View root = page.requireView();
        until(() -> texts(root).contains("Derby preview: who starts up front?"));
        StartSupport.settle(1);

        Fragment hot = null;
        for (Fragment f : page.getChildFragmentManager().findFragmentById(R.id.sp).getChildFragmentManager().getFragments()) {
            if (f instanceof QiubaHotFragment) hot = f;
        }
        List<String> header = new ArrayList<>();
        ((TextView) hot.requireView().findViewById(R.id.pull_to_refresh_text)).addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { header.add(s.toString()); }
        });
        String refreshing = main.getString(R.string.refreshing);
        String done = main.getString(R.string.refresh_done);
        StartSupport.tap(root.findViewById(R.id.civ_help));
        until(() -> header.contains(done));
        assertTrue(header.toString(), header.indexOf(refreshing) == 0 && header.contains(done));
        assertTrue(texts(root).toString(), texts(root).contains("Derby preview: who starts up front?"));
    }

    /** A bar row of the bars page, with its page's brief, opens that bar's home: its name, brief, and the posts of its first list; the title's settings icon, its settings. */
    @Test
    public void barRowOpensTheBarsHomeWithItsPosts() throws Exception {
        StartSupport.startOnFootball();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        View root = StartSupport.tapMainTab(main, 1, MainTab.MainTabQiuBa.INSTANCE, 1).requireView();
        StartSupport.tap(((CommonTabLayout) root.findViewById(R.id.tabLayout)).getTabView("QiuBa"));
        until(() -> texts(root).contains("Lakers Bar"));
        assertTrue(texts(root).toString(), texts(root).contains("Purple and gold"));

        tapText(root, "Lakers Bar");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(QiubaHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(201, opened.getIntExtra("id", 0));

        userShown(null);
        QiubaHomeActivity home = Robolectric.buildActivity(QiubaHomeActivity.class, opened).setup().get();
        View page = home.findViewById(android.R.id.content);
        // The bar's detail (kind=3, loaded on the login state's first value) and the first list,
        // latest replies (kind=4), from the stand-in.
        until(() -> texts(page).contains("Who closes games this season?") && texts(page).contains("Purple and gold"));
        String all = String.join("|", texts(page));
        assertTrue(all, all.contains("Lakers Bar"));
        assertTrue(all, all.contains("Purple24"));

        // Its post opens its own topic, without another topic's replies.
        tapText(page, "Who closes games this season?");
        View topic = Robolectric.buildActivity(QiubaTopicDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get()
                .findViewById(android.R.id.content);
        until(() -> texts(topic).contains("LeBron or AD with the game on the line?"));
        RecyclerView replies = topic.findViewById(R.id.recyclerView);
        replies.scrollToPosition(replies.getAdapter().getItemCount() - 1);
        StartSupport.settle(1);
        assertTrue(texts(topic).toString(), texts(topic).contains("LeBron or AD with the game on the line?")
                && !texts(topic).contains("Saka on the right, surely"));

        StartSupport.tap(home.findViewById(R.id.img_setting));
        View settings = Robolectric.buildActivity(QiubaSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get()
                .findViewById(android.R.id.content);
        until(() -> texts(settings).contains("Purple and gold"));
        assertTrue(texts(settings).toString(), texts(settings).containsAll(Arrays.asList("Lakers Bar", "举报")));
    }

    /**
     * The hot bars' 更多, a sport, then the bar list's 搜索: the bars whose name holds the typed name, in place of the
     * sport's; the box opens again with it. A name no bar's holds empties the list and shows its empty tips.
     */
    @Test
    public void moreBarsSearchListsTheBarsOfTheTypedName() throws Exception {
        QiubaMoreBarActivity bars = moreBars("Football");
        View list = bars.findViewById(android.R.id.content);
        until(() -> texts(list).contains("Premier League Bar"));

        StartSupport.tap(bars.findViewById(com.deesport.R.id.n0));
        View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) box.findViewById(R.id.tb_content)).setText("Arsenal");
        tapText(box, "确定");
        until(() -> texts(list).contains("Arsenal Women Bar"));
        assertTrue(texts(list).toString(), texts(list).contains("Arsenal Women Bar") && !texts(list).contains("Premier League Bar"));
        StartSupport.tap(bars.findViewById(com.deesport.R.id.n0));
        EditText again = ShadowDialog.getLatestDialog().findViewById(R.id.tb_content);
        assertEquals("Arsenal", again.getText().toString());

        again.setText("Chelsea");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        View tips = bars.findViewById(R.id.tips);
        until(() -> tips.getVisibility() == View.VISIBLE && !texts(list).contains("Arsenal Bar"));
        assertTrue(texts(list).toString(), tips.getVisibility() == View.VISIBLE && !texts(list).contains("Arsenal Bar"));
        // the empty list's placeholder and 暂无数据
        View empty = StartSupport.shownText(list, bars.getString(R.string.no_data));
        assertTrue(texts(list).toString(), empty != null && StartSupport.onScreen(((View) empty.getParent()).findViewById(R.id.iv_nodata)));
    }

    /** The hot bars' 更多, then Basketball: the basketball bars (pubtype=2), not the football ones. */
    @Test
    public void moreBarsBasketballListsTheBasketballBars() throws Exception {
        QiubaMoreBarActivity bars = moreBars("Basketball");
        View list = bars.findViewById(android.R.id.content);
        until(() -> texts(list).contains("Lakers Bar"));
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("Lakers Bar", "540"))
                && !texts(list).contains("Arsenal Bar"));
    }

    /** From the start, the 球吧 tab's hot bars' 更多, that sport chosen: the bar list it opens. */
    private static QiubaMoreBarActivity moreBars(String sport) throws Exception {
        StartSupport.startOnFootball();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        View root = StartSupport.tapMainTab(main, 1, MainTab.MainTabQiuBa.INSTANCE, 1).requireView();
        StartSupport.tap(((CommonTabLayout) root.findViewById(R.id.tabLayout)).getTabView("QiuBa"));
        tapText(root, "更多");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), sport);
        return Robolectric.buildActivity(QiubaMoreBarActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The bars page's search box, a name typed, its 我 tab: a found user's row opens his own page (usercenter kind=13 userid=111). */
    @Test
    public void searchsUserRowOpensHisOwnPage() throws Exception {
        StartSupport.startOnFootball();
        QiubaSearchActivity search = barsSearch(Robolectric.buildActivity(MainActivity.class).setup().get());
        ((EditText) search.findViewById(R.id.cet)).setText("高手");
        StartSupport.tap(search.findViewById(R.id.tv_type_user));
        tapText(search.findViewById(android.R.id.content), "高手甲");
        View his = Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(search).getNextStartedActivity()).setup().get()
                .findViewById(android.R.id.content);
        until(() -> texts(his).contains("高手甲"));
        assertTrue(texts(his).toString(), texts(his).contains("高手甲") && !texts(his).contains("测试用户"));
    }

    /**
     * Signed in, the bars page's search box, 巴萨吧 typed, its row with its page's brief: the bar's page counts 2 posts and lists them (kind=4
     * pubid=41), 614 among them, which opens its own topic.
     */
    @Test
    public void aSearchedBarsPageListsThePostsItCounts() throws Exception {
        QiubaSearchActivity search = barsSearch(com.braviro.mobile.score.activity.my.HisHomepageActivityTest.loggedInMain());
        ((EditText) search.findViewById(R.id.cet)).setText("巴萨吧");
        View found = search.findViewById(R.id.recyclerView);
        until(() -> texts(found).contains("巴萨吧"));
        assertTrue(texts(found).toString(), texts(found).contains("红蓝军团"));
        tapText(found, "巴萨吧");
        Intent opened = shadowOf(search).getNextStartedActivity();
        userShown(com.braviro.mobile.score.topped.LoginManager.getCurrentUser());
        QiubaHomeActivity home = Robolectric.buildActivity(QiubaHomeActivity.class, opened).setup().get();
        View page = home.findViewById(android.R.id.content);
        until(() -> texts(page).contains("红蓝军团") && texts(page).contains("拉玛西亚新星该不该多给机会"));
        assertTrue(texts(page).toString(), texts(page).containsAll(Arrays.asList("巴萨吧", "2", "皇马 v 巴萨：赛前闲聊")));

        tapText(page, "皇马 v 巴萨：赛前闲聊");
        View topic = Robolectric.buildActivity(QiubaTopicDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get()
                .findViewById(android.R.id.content);
        until(() -> texts(topic).contains("谁先进球？"));
        assertTrue(texts(topic).toString(), texts(topic).containsAll(Arrays.asList("谁先进球？", "巴萨吧")));
    }

    /**
     * AppState.matchData's first value (no user, or the one signed in), which AppState posts when it starts: in this JVM
     * an earlier test's dropped looper may hold that post pending for good, so it is delivered here.
     */
    private static void userShown(UserInfo signedIn) throws ReflectiveOperationException {
        MutableLiveData<UserInfo> user = AppState.INSTANCE.getMatchData();
        shadowOf(Looper.getMainLooper()).idle();
        Field pending = LiveData.class.getDeclaredField("mPendingData");
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        pending.setAccessible(true);
        notSet.setAccessible(true);
        pending.set(user, notSet.get(null));
        user.setValue(signedIn);
    }

    /** The forum tab's 球吧 page, its search box: the search page it opens. */
    private static QiubaSearchActivity barsSearch(MainActivity main) throws Exception {
        StartSupport.settle(1);
        View root = StartSupport.tapMainTab(main, 1, MainTab.MainTabQiuBa.INSTANCE, 1).requireView();
        StartSupport.tap(((CommonTabLayout) root.findViewById(R.id.tabLayout)).getTabView("QiuBa"));
        until(() -> texts(root).contains("推荐球吧"));
        StartSupport.tap(root.findViewById(R.id.search).findViewById(R.id.stv_search));
        return Robolectric.buildActivity(QiubaSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}

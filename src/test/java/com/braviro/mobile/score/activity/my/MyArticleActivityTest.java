package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaTopicDetailActivity;
import com.braviro.mobile.score.activity.qiuyou.QyArticleDetailActivity;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.activity.vcai.VCaiDetailActivity;
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVM;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVMFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user's published articles, opened from the My tab's article cell: the "all" tab lists usercenter kind=1. */
@RunWith(RobolectricTestRunner.class)
public class MyArticleActivityTest {

    @Test
    public void listsTheUsersArticles() throws Exception {
        // Login must finish before the view model is created, so the wait on isLoggedIn comes
        // before any page request.
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        DataStandIn.until(LoginManager::isLoggedIn);

        // Creating the view model straight from its factory avoids building MainActivity, and
        // onArticleClick only posts a route event.
        MyHomepageVM tab = new MyHomepageVMFactory(RuntimeEnvironment.getApplication(), null).create(MyHomepageVM.class);
        tab.onArticleClick();
        // The cast to Route.IntentRoute throws ClassCastException, and the test fails, if the
        // click posted any other kind of route.
        Intent opened = ((Route.IntentRoute) tab.getRouteEvent().getValue()).getIntent();
        MyArticleActivity page = Robolectric.buildActivity(MyArticleActivity.class, opened).setup().get();
        View root = page.getWindow().getDecorView();
        DataStandIn.until(() -> DataStandIn.texts(root).contains("我的西甲观赛笔记"));

        // The joined string is searched by substring and also serves as the failure message.
        String rows = DataStandIn.texts(root).toString();
        assertTrue(rows, rows.contains("我的西甲观赛笔记"));
        assertTrue(rows, rows.contains("西甲吧"));
    }

    /**
     * From the My tab's 我的发布 cell (usercenter kind=1), each row opens its own kind's page: a bar topic's row (球吧) that
     * topic (bar host kind=8 themeid=612), the user's viewpoint its viewpoint page (wqInfo kind=5 wqid=801), his circle
     * article its article (4003 of circle 100).
     */
    @Test
    public void eachRowOpensItsOwnKindsPage() throws Exception {
        // All three rows are tapped on this one page, and each getNextStartedActivity call takes
        // the intent of the latest tap in turn.
        MyArticleActivity page = openMyArticles();

        StartSupport.tapText(page.findViewById(android.R.id.content), "我的西甲观赛笔记");
        Intent opened = shadowOf(page).getNextStartedActivity();
        // Checking the class name first makes a wrong route fail with both names, instead of
        // failing later inside buildActivity.
        assertEquals(QiubaTopicDetailActivity.class.getName(), opened.getComponent().getClassName());
        View topic = Robolectric.buildActivity(QiubaTopicDetailActivity.class, opened).setup().get().findViewById(android.R.id.content);
        assertTrue(StartSupport.screenText(topic), StartSupport.shownText(topic, "本轮西甲三场比赛的观赛记录。") != null);
        String shown = StartSupport.screenText(topic);
        // The bars in the patterns have to match next to the separators in screenText's output, so
        // the author name must appear as a whole entry.
        assertTrue(shown, shown.contains("|我的西甲观赛笔记") && shown.contains("|测试用户|") && shown.contains("西甲吧|"));

        StartSupport.tapText(page.findViewById(android.R.id.content), "我的观点：阿森纳主场不败");
        Intent viewpoint = shadowOf(page).getNextStartedActivity();
        assertEquals(VCaiDetailActivity.class.getName(), viewpoint.getComponent().getClassName());
        View detail = Robolectric.buildActivity(VCaiDetailActivity.class, viewpoint).setup().get().findViewById(android.R.id.content);
        assertTrue(StartSupport.screenText(detail), StartSupport.shownText(detail, "我的观点：阿森纳主场不败") != null);
        // its paid text clear of 已购买，可查看, and 编辑 clear of the window's edge
        Rect text = new Rect(), label = new Rect(), edit = new Rect();
        // getGlobalVisibleRect fills each Rect in window coordinates, so the three boxes can be
        // compared directly.
        detail.findViewById(R.id.et_pay_content).getGlobalVisibleRect(text);
        StartSupport.shownText(detail, "已购买，可查看").getGlobalVisibleRect(label);
        StartSupport.shownText(detail, "编辑").getGlobalVisibleRect(edit);
        // Two conditions are checked: the paid text and its label must not overlap, and 编辑 must
        // end inside the window. For example, with a width of 480, a right edge of 470 passes and
        // 480 fails.
        assertTrue(text + " " + label + " " + edit, !Rect.intersects(text, label) && edit.right < detail.getRootView().getWidth());
        // in edit mode, 取消 and 提交 stand apart
        StartSupport.tapText(detail, "编辑");
        Rect cancel = new Rect(), commit = new Rect();
        StartSupport.shownText(detail, "提交").getGlobalVisibleRect(commit);
        StartSupport.shownText(detail, "取消").getGlobalVisibleRect(cancel);
        // The gap must be at least 8: if 取消 ends at 200, 提交 must start at 208 or later.
        assertTrue(cancel + " " + commit, cancel.right + 8 <= commit.left);

        StartSupport.tapText(page.findViewById(android.R.id.content), "蓝军阵容轮换猜想");
        Intent article = shadowOf(page).getNextStartedActivity();
        assertEquals(QyArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails against 4003 or 100 instead of
        // throwing.
        assertEquals(4003, article.getIntExtra("articleId", 0));
        assertEquals(100, article.getIntExtra("groupId", 0));
    }

    /**
     * 我的发布 → his viewpoint 801 → 编辑 → 提交 posts the text (wqInfo kind=43 wqid=801): the server's answer shows and 提交
     * turns back to 编辑; the viewpoint opened again (kind=5) shows the new text, which the server keeps.
     */
    @Test
    public void editingTheOwnViewpointShowsTheServersAnswer() throws Exception {
        MyArticleActivity page = openMyArticles();
        StartSupport.tapText(page.findViewById(android.R.id.content), "我的观点：阿森纳主场不败");
        View detail = Robolectric.buildActivity(VCaiDetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get()
                .findViewById(android.R.id.content);
        StartSupport.tapText(detail, "编辑");
        ((TextView) detail.findViewById(R.id.et_pay_content)).setText("阿森纳主场六连胜 不败");
        // After the reset, the latest toast stays null until the submit's answer shows one, so the
        // wait cannot pick up an earlier toast.
        ShadowToast.reset();
        StartSupport.tapText(detail, "提交");
        StartSupport.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // 编辑 appearing again shows that the page left edit mode after the answer.
        assertTrue(StartSupport.screenText(detail), StartSupport.shownText(detail, "编辑") != null);
        // The row is still found by its old title, because the edit changed only the paid body.
        StartSupport.tapText(page.findViewById(android.R.id.content), "我的观点：阿森纳主场不败");
        View again = Robolectric.buildActivity(VCaiDetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get()
                .findViewById(android.R.id.content);
        // The wait is on a fragment of the new text; the assertion then checks the full sentence.
        StartSupport.until(() -> StartSupport.screenText(again).contains("连胜"));
        assertTrue(StartSupport.screenText(again), StartSupport.screenText(again).contains("阿森纳主场六连胜 不败"));
    }

    /**
     * 我的发布 → his viewpoint 801 → the title's 推广 badge: the promotion dialog with the server's terms (wqInfo kind=19
     * step=1 wqid=801: 20 球币 an hour); 确定 asks for the hour (step=2), a spend the server refuses, the balance kept.
     */
    @Test
    public void theOwnViewpointsPromotionBadgeOpensTheDialogAndTheSpendIsRefused() throws Exception {
        MyArticleActivity page = openMyArticles();
        StartSupport.tapText(page.findViewById(android.R.id.content), "我的观点：阿森纳主场不败");
        VCaiDetailActivity detail = Robolectric.buildActivity(VCaiDetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        TextView title = (TextView) StartSupport.shownText(detail.findViewById(android.R.id.content), "我的观点：阿森纳主场不败");
        // a finger on the badge, the title's last five characters' picture
        StartSupport.until(() -> title.getText().toString().endsWith("image"));
        android.text.Layout layout = title.getLayout();
        int start = title.getText().length() - 5, line = layout.getLineForOffset(start);
        // Layout coordinates leave out padding. The touch point is therefore the midpoint from the
        // badge's start to the line's right edge, plus the left padding, and the line's vertical
        // middle, plus the top padding.
        float x = title.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(start) + layout.getLineRight(line)) / 2;
        float y = title.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState. A DOWN
            // then an UP at the same point make one tap on the title.
            title.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        // getLatestDialog is null until a dialog shows, so the check for null comes before reading
        // the window.
        StartSupport.until(() -> ShadowDialog.getLatestDialog() != null
                && StartSupport.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("需支付"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(StartSupport.screenText(dialog), StartSupport.screenText(dialog).contains("需支付 20 球币"));
        ShadowToast.reset();
        // 确定 is found through R.string.ok, so the tap matches whatever text the resources supply.
        StartSupport.tapText(dialog, page.getString(R.string.ok));
        StartSupport.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("球币不足，请先充值", ShadowToast.getTextOfLatestToast());
        // The 0.001 delta lets the balance be compared as a floating-point value; it must still be
        // 0 after the refusal.
        assertEquals(0, LoginManager.getCurrentUser().getQiubi(), 0.001);
    }

    /** 我的发布's tabs ask kind=1 each with its akind (球吧 1, 观点 2, 球友圈 3): each lists only its own kind of the user's three. */
    @Test
    public void eachTabListsOnlyItsOwnKind() throws Exception {
        MyArticleActivity page = openMyArticles();
        // The adapter is cast to ViewPagerAdapter so that each tab's fragment can be found by its
        // title.
        ViewPagerAdapter pages = (ViewPagerAdapter) ((ViewPager) page.findViewById(R.id.view_pager)).getAdapter();
        String[] tabs = {"球吧", "观点", "球友圈"};
        String[] titles = {"我的西甲观赛笔记", "我的观点：阿森纳主场不败", "蓝军阵容轮换猜想"};
        for (int i = 0; i < tabs.length; i++) {
            StartSupport.tapText(page.findViewById(R.id.tab_layout), tabs[i]);
            View list = pages.findFragmentByTitle(tabs[i]).requireView();
            StartSupport.shownText(list, titles[i]);
            // Tab i must show title i and none of the others, which makes nine checks for three
            // tabs and three titles.
            for (int j = 0; j < titles.length; j++) {
                assertEquals(tabs[i] + ": " + StartSupport.screenText(list), i == j, StartSupport.screenText(list).contains(titles[j]));
            }
        }
    }

    /** From the start, logged in: the My tab's 我的发布 cell opens the user's publications. */
    private static MyArticleActivity openMyArticles() throws Exception {
        StartSupport.server();
        StartSupport.started();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        DataStandIn.until(LoginManager::isLoggedIn);
        // MainActivity is built only after login, so the My tab opens as the logged-in user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        View my = StartSupport.tapMainTab(main, 5, MainTab.MainTabMy.INSTANCE, 3).requireView().findViewById(R.id.item_my_article);
        // The cell is scrolled into view before the tap.
        StartSupport.scrollTo(my);
        StartSupport.tap(my);
        // The publications page is built from the intent that the cell's tap started on
        // MainActivity.
        return Robolectric.buildActivity(MyArticleActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}

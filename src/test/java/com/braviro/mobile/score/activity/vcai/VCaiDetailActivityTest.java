package com.braviro.mobile.score.activity.vcai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.account.LoginActivity;
import com.braviro.mobile.score.activity.fenxi.LqNewFenXi;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.activity.qiuyou.QyReportActivity;
import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common2.AppConstants;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.UserInfo;
import com.braviro.mobile.score.model.match.DetailSubType;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;

import android.os.Looper;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * A viewpoint's detail, opened as a plaza row opens it (Route.ViewpointDetail): the viewpoint and its
 * author's other one show; following the author sends the follow; its paid content stays behind the
 * pay prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class VCaiDetailActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StartSupport.server();
    }

    /**
     * The signed-in user's LiveData (AppState.matchData) is process-wide: its first post, made on an
     * earlier test's main looper, may stay pending for good in this JVM and hold back every later value.
     * A new process has it delivered, the signed-in user (null when none), as here: a later value
     * would be a login while the page is open, which reloads the viewpoint behind a first tap.
     */
    private static void userStateAsInANewProcess() throws ReflectiveOperationException {
        MutableLiveData<UserInfo> user = AppState.INSTANCE.getMatchData();
        shadowOf(Looper.getMainLooper()).idle();
        Field pending = LiveData.class.getDeclaredField("mPendingData");
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        pending.setAccessible(true);
        notSet.setAccessible(true);
        pending.set(user, notSet.get(null));
        user.setValue(LoginManager.getCurrentUser());
    }

    private static ActivityController<VCaiDetailActivity> openDetail() throws Exception {
        return openDetail(DetailSubType.SubTypeOne.INSTANCE);
    }

    private static ActivityController<VCaiDetailActivity> openDetail(DetailSubType type) throws Exception {
        userStateAsInANewProcess();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.route(host, new Route.ViewpointDetail(501, type, 1234567));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(VCaiDetailActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<VCaiDetailActivity> screen = Robolectric.buildActivity(VCaiDetailActivity.class, intent).setup();
        StartSupport.settle(2);
        return screen;
    }

    private static RecyclerView rows(Activity page) {
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        return rows;
    }

    private static void login() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(2);
        assertTrue(LoginManager.isLoggedIn());
    }

    private static TextView withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theRouteShowsTheViewpointAndTheAuthorsOtherOne() throws Exception {
        ActivityController<VCaiDetailActivity> screen = openDetail();
        try {
            RecyclerView rows = rows(screen.get());
            assertEquals("英超焦点：主队不败", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
            assertEquals("老张", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
            // 501, the heading, 老张's 503 and 504 (kind=34 by queryid 9001) as match rows, the statement
            assertEquals(5, rows.getAdapter().getItemCount());
            assertEquals("多特vs拜仁", ((TextView) rows.getChildAt(2).findViewById(R.id.tv_team)).getText().toString());
        } finally {
            screen.pause().stop();
        }
    }

    /**
     * Opened as one of its match's viewpoints (SubTypeSix, which no control of the app passes), 501 pages through the
     * other viewpoints on 1234567 (kind=34 by scheduleid, 601 and 801), showing the current one.
     */
    @Test
    public void asTheMatchsViewpointItListsTheMatchsOtherViewpoints() throws Exception {
        ActivityController<VCaiDetailActivity> screen = openDetail(DetailSubType.SubTypeSix.INSTANCE);
        try {
            // 501, the statement, the spacer, then 601 (an empty answer leaves "no more" in its place)
            assertEquals(4, rows(screen.get()).getAdapter().getItemCount());
        } finally {
            screen.pause().stop();
        }
    }

    /** The author's name opens his own page: 老张's (usercenter kind=13 and kind=1 by userid 9001), his name, his viewpoints, an expert's 好评率 and 观点 tab. */
    @Test
    public void theAuthorsNameOpensHisOwnPage() throws Exception {
        ActivityController<VCaiDetailActivity> screen = openDetail();
        try {
            StartSupport.tap(rows(screen.get()).getChildAt(0).findViewById(R.id.tv_name));
            View his = Robolectric.buildActivity(com.braviro.mobile.score.activity.my.HisHomepageActivity.class,
                    shadowOf(screen.get()).getNextStartedActivity()).setup().get().getWindow().getDecorView();
            StartSupport.until(() -> StartSupport.screenText(his).contains("德甲：拜仁客场不败") && StartSupport.screenText(his).contains("老张|")); // his list and his header come by separate answers
            assertTrue(StartSupport.screenText(his), StartSupport.screenText(his).contains("老张|") && !StartSupport.screenText(his).contains("测试用户"));
            assertTrue(StartSupport.shownText(his, "好评率 60%") != null && StartSupport.screenText(his.findViewById(R.id.segment_tab_layout)).contains("|观点|"));
        } finally {
            screen.pause().stop();
        }
    }

    @Test
    public void followingTheAuthorShowsTheServersAnswer() throws Exception {
        login();
        ActivityController<VCaiDetailActivity> screen = openDetail();
        try {
            TextView follow = screen.get().findViewById(R.id.ctt_btn_right);
            assertEquals(View.VISIBLE, follow.getVisibility());
            assertEquals(screen.get().getString(R.string.add_follow), follow.getText().toString());
            StartSupport.tap(follow);
            StartSupport.until(() -> "已关注".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            // usercenter.aspx kind=10 (userId 9001, set 1) answers with its prompt; the stand-in keeps the follow for its run, the unfollow below undoes it
            assertEquals("已关注", ShadowToast.getTextOfLatestToast());
            assertEquals(screen.get().getString(R.string.followed), follow.getText().toString());
            // tapped again it unfollows (set 0), answered with its own prompt
            StartSupport.tap(follow);
            StartSupport.until(() -> "已取消关注".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        } finally {
            screen.pause().stop();
        }
    }

    /**
     * 老张 followed on the viewpoint (kind=10, kept for the run under follow9001): his own page (kind=13 userid=9001) shows
     * the follow, and its button unfollows him (after the code's confirm), kept the same way.
     */
    @Test
    public void theFollowShowsOnTheAuthorsOwnPage() throws Exception {
        login();
        ActivityController<VCaiDetailActivity> screen = openDetail();
        try {
            TextView follow = screen.get().findViewById(R.id.ctt_btn_right);
            StartSupport.tap(follow);
            StartSupport.until(() -> screen.get().getString(R.string.followed).contentEquals(follow.getText()));
            StartSupport.tap(rows(screen.get()).getChildAt(0).findViewById(R.id.tv_name));
            Activity his = Robolectric.buildActivity(com.braviro.mobile.score.activity.my.HisHomepageActivity.class,
                    shadowOf(screen.get()).getNextStartedActivity()).setup().get();
            TextView hisFollow = his.findViewById(R.id.tv_follow);
            StartSupport.until(() -> his.getString(R.string.followed).contentEquals(hisFollow.getText()));
            assertEquals(his.getString(R.string.followed), hisFollow.getText().toString());
            StartSupport.tap(hisFollow);
            StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            StartSupport.until(() -> his.getString(R.string.add_follow).contentEquals(hisFollow.getText()));
            assertEquals(his.getString(R.string.add_follow), hisFollow.getText().toString());
        } finally {
            screen.pause().stop();
        }
    }

    /** A viewpoint shown as the user's whose edit the server refuses (kind=43): 提交 shows the refusal, no login screen. */
    @Test
    public void anEditTheServerRefusesShowsItsMessage() throws Exception {
        StandInServer refusing = StartSupport.serverWith("vcai-edit-refused");
        try {
            login();
            ActivityController<VCaiDetailActivity> screen = openDetail();
            try {
                View page = screen.get().findViewById(android.R.id.content);
                StartSupport.tapText(page, "编辑");
                ShadowToast.reset();
                StartSupport.tapText(page, "提交");
                StartSupport.until(() -> ShadowToast.getTextOfLatestToast() != null);
                assertEquals("只能编辑自己发布的观点", ShadowToast.getTextOfLatestToast());
                assertNull(shadowOf(screen.get()).getNextStartedActivity());
            } finally {
                screen.pause().stop();
            }
        } finally {
            refusing.stop();
            StartSupport.server();
        }
    }

    @Test
    public void theUnpaidContentAsksToPay() throws Exception {
        login();
        ActivityController<VCaiDetailActivity> screen = openDetail();
        try {
            StartSupport.tap(rows(screen.get()).getChildAt(0).findViewById(R.id.card_view_pay_content));
            StartSupport.settle(1);
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertNotNull(prompt);
            assertNotNull(withText(prompt.getWindow().getDecorView(), "支付18球币即可查看"));
        } finally {
            screen.pause().stop();
        }
    }

    @Test
    public void loggedOutThePayTapAsksToLogIn() throws Exception {
        ActivityController<VCaiDetailActivity> screen = openDetail();
        try {
            StartSupport.tap(rows(screen.get()).getChildAt(0).findViewById(R.id.card_view_pay_content));
            StartSupport.settle(1);
            Intent next = shadowOf(screen.get()).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            screen.pause().stop();
        }
    }

    /**
     * Off Google Play (a build whose channel is another market) the title shows a share icon instead.
     * The older build (newBuild off) shares the viewpoint's link; the newer one shares the app's own
     * text for a viewpoint that is not promoted (Route.ShareRoute with no content).
     */
    @Test
    public void offGooglePlayTheOlderBuildsShareIconSharesTheViewpointsLink() throws Exception {
        String channel = ScoreApplication.channel;
        ScoreApplication.channel = "";
        ScoreApplication.newBuild = false;
        try {
            ActivityController<VCaiDetailActivity> screen = openDetail();
            try {
                StartSupport.tap(screen.get().findViewById(R.id.ctt_img_right));
                StartSupport.settle(1);
                Intent chooser = shadowOf(screen.get()).getNextStartedActivity();
                assertNotNull(chooser);
                Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, sent.getAction());
                String text = sent.getStringExtra(Intent.EXTRA_TEXT);
                assertTrue(text, text.contains("/v/data/hitgood.aspx?id=501"));
            } finally {
                screen.pause().stop();
            }
        } finally {
            ScoreApplication.newBuild = true;
            ScoreApplication.channel = channel;
        }
    }

    /** The report button stands in the title on the Google Play build only (its channel), whole, right of 关注. */
    @Test
    public void onTheGooglePlayBuildTheReportButtonOpensTheReportForThisViewpoint() throws Exception {
        String channel = ScoreApplication.channel;
        ScoreApplication.channel = "googleplay";
        try {
            ActivityController<VCaiDetailActivity> screen = openDetail();
            try {
                TextView follow = screen.get().findViewById(R.id.ctt_btn_right);
                TextView button = withText(screen.get().findViewById(R.id.ctt_title), screen.get().getString(R.string.report));
                int[] at = new int[2];
                follow.getLocationInWindow(at);
                int followEnd = at[0] + follow.getWidth();
                button.getLocationInWindow(at);
                assertTrue(follow.isShown() && followEnd <= at[0] && button.getWidth() >= button.getMinWidth());
                StartSupport.tap(button);
                Intent report = shadowOf(screen.get()).getNextStartedActivity();
                assertEquals(QyReportActivity.class.getName(), report.getComponent().getClassName());
                assertEquals(AppConstants.REPORT_WQ, report.getIntExtra("KEY_PAGE_TYPE", 0));
                assertEquals(501L, report.getLongExtra("id", 0));
            } finally {
                screen.pause().stop();
            }
        } finally {
            ScoreApplication.channel = channel;
        }
    }

    /**
     * From the start, 湖人 v 勇士 (3001)'s 专家推荐 → 湖人让分打出 (603): its page shows the match block (kind=5's
     * match and guess parts), whose 数据 opens 3001, its pay panel (3001 in play: no kick-off count-down, its 18 views),
     * its reward line (the last part) with its count, and below it the author's other viewpoints.
     */
    @Test
    public void aViewpointOnAMatchShowsItsMatchAndItsRewardLine() throws Exception {
        LqNewFenXi match = Robolectric.buildActivity(LqNewFenXi.class, DataStandIn.scoreTabOpens(2, "湖人")).setup().get();
        StartSupport.tapText(match.findViewById(com.deesport.R.id.alt), match.getString(R.string.lqTabAnalysis));
        StartSupport.tapText((View) match.findViewById(R.id.btnVCai).getParent(), match.getString(R.string.fenxi_octj));
        Activity tips = Robolectric.buildActivity(VCaiMatchActivity.class, shadowOf(match).getNextStartedActivity()).setup().get();
        StartSupport.until(() -> StartSupport.screenText(tips.getWindow().getDecorView()).contains("湖人让分打出"));
        StartSupport.tapText(tips.findViewById(R.id.recyclerView), "湖人让分打出");
        VCaiDetailActivity page = Robolectric.buildActivity(VCaiDetailActivity.class, shadowOf(tips).getNextStartedActivity()).setup().get();
        StartSupport.until(() -> rows(page).getChildCount() > 0 && rows(page).getChildAt(0).findViewById(R.id.card_view_match_handicap).isShown());
        View item = rows(page).getChildAt(0);
        View block = item.findViewById(R.id.card_view_match_handicap);
        assertTrue(StartSupport.screenText(block), block.isShown() && StartSupport.screenText(block).contains("湖人"));
        assertEquals("18人已看", ((TextView) item.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("已有2人打赏", ((TextView) item.findViewById(R.id.tv_reward_desc)).getText().toString());
        assertTrue(item.findViewById(R.id.ll_reward_desc).isShown());
        // below it 篮球老王's other viewpoints (kind=34 by queryid 9004: 602, 604, 701) as match rows, then the statement
        StringBuilder types = new StringBuilder();
        for (int i = 0; i < rows(page).getAdapter().getItemCount(); i++) types.append(rows(page).getAdapter().getItemViewType(i)).append(' ');
        assertEquals("102 109 104 104 104 105 ", types.toString());
        StartSupport.tap(block.findViewById(R.id.tv_data));
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(LqNewFenXi.class.getName(), opened.getComponent().getClassName());
        assertEquals("3001", opened.getStringExtra("matchid"));
    }
}

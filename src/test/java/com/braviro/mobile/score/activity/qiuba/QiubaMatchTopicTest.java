package com.braviro.mobile.score.activity.qiuba;

import static com.braviro.mobile.score.app.StartSupport.tapText;
import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.app.StartSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.LqNewFenXi;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.activity.vcai.VCaiDetailActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.fragment.qiuba.FenXiQiuBa;
import com.braviro.mobile.score.fragment.qiuba.FenXiQiuBaWrap;
import com.braviro.mobile.score.fragment.qiuba.QiubaMatchTopicFragment;
import com.google.android.material.tabs.TabLayout;
import com.braviro.mobile.score.model.base.BallKind;
import com.braviro.mobile.score.widget.CustomTopTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A match's forum topics, as the basketball detail's forum button routes to them (Route.ProfileRoute). */
@RunWith(RobolectricTestRunner.class)
public class QiubaMatchTopicTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartSupport.server();
    }

    /** The pay page, as it first shows: the server's topic and expert tip for the match, its title; a tap opens the topic. */
    @Test
    public void payPageShowsTheMatchsTopicsAndOpensOne() throws Exception {
        QiubaMatchTopicActivity activity = open("湖人");
        assertEquals(Arrays.asList("付费", "免费"), texts(activity.findViewById(R.id.tab_layout)));

        View page = shown(activity, 2);
        until(() -> texts(page).contains("Lakers v Warriors: the spread tonight"));
        List<String> shown = texts(page);
        // The topic row (author, time, views, the price in coins), then the tips under their header.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Lakers v Warriors: the spread tonight", "HoopsTalk",
                "12-15 08:00", "27", "6 球币", "专家观点", "篮球老王", "湖人让分打出", "(9)")));
        // The server's match title.
        assertEquals("湖人 VS 勇士",
                ((CustomTopTitle) activity.findViewById(R.id.ctt_title)).getViewTitle().getText().toString());

        tapText(page, "Lakers v Warriors: the spread tonight");
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(QiubaTopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(5221, topic.getIntExtra("articleId", 0));
    }

    /** 3001's free page lists topic 5222; a tap opens its own page: its title, author and text. */
    @Test
    public void freePagesTopicOpensItsOwnPage() throws Exception {
        QiubaMatchTopicActivity activity = open("湖人");
        tapText(activity.findViewById(R.id.tab_layout), "免费");
        View page = shown(activity, 1);
        until(() -> texts(page).contains("Lakers v Warriors: tip-off chat"));
        tapText(page, "Lakers v Warriors: tip-off chat");
        View detail = Robolectric.buildActivity(QiubaTopicDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get()
                .findViewById(android.R.id.content);
        until(() -> texts(detail).contains("开场前聊聊：今晚谁来防库里？"));
        String shown = String.join("|", texts(detail));
        assertTrue(shown, shown.contains("Lakers v Warriors: tip-off chat") && shown.contains("|Purple24|"));
    }

    /** The pay page's 专家观点 tip opens its own viewpoint (wqInfo kind=5 wqid=603): its title. */
    @Test
    public void payPagesTipOpensItsViewpoint() throws Exception {
        QiubaMatchTopicActivity activity = open("湖人");
        tapText(shown(activity, 2), "湖人让分打出");
        View detail = Robolectric.buildActivity(VCaiDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get()
                .findViewById(android.R.id.content);
        assertTrue(StartSupport.screenText(detail), StartSupport.shownText(detail, "湖人让分打出") != null);
    }

    /** 603 was added 2026-12-15 07:30 Beijing time: in a UTC device its 专家观点 row reads the time its page reads, 12-14 23:30. */
    @Test
    public void aTipsRowReadsItsTimeAsItsPageDoes() throws Exception {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            QiubaMatchTopicActivity activity = open("湖人");
            View page = shown(activity, 2);
            until(() -> texts(page).contains("湖人让分打出"));
            assertTrue(texts(page).toString(), texts(page).contains("12-14 23:30"));
            tapText(page, "湖人让分打出");
            View detail = Robolectric.buildActivity(VCaiDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get()
                    .findViewById(android.R.id.content);
            assertTrue(StartSupport.screenText(detail), StartSupport.shownText(detail, "12-14 23:30") != null);
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    /** 603's page (为你推荐更多, wqInfo kind=34 by its author 9004) lists 篮球老王's other viewpoints, each by its match: 602, 604 and 701. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aTipsPageListsItsAuthorsOtherViewpoints() throws Exception {
        QiubaMatchTopicActivity activity = open("湖人");
        tapText(shown(activity, 2), "湖人让分打出");
        View detail = Robolectric.buildActivity(VCaiDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get()
                .findViewById(android.R.id.content);
        until(() -> texts(detail).contains("米兰德比"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("湖人vs勇士", "广东vs辽宁", "米兰德比")));
    }

    /** 3002's pay page lists its tip 604 under 专家观点, as the match's viewpoint lists name it; a tap opens it. */
    @Test
    public void guangdongsPayPageShowsItsTip() throws Exception {
        QiubaMatchTopicActivity activity = open("广东");
        View page = shown(activity, 2);
        until(() -> texts(page).contains("广东主场赢球"));
        assertTrue(texts(page).toString(), texts(page).containsAll(Arrays.asList("专家观点", "篮球老王", "广东主场赢球")));
        tapText(page, "广东主场赢球");
        View detail = Robolectric.buildActivity(VCaiDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get()
                .findViewById(android.R.id.content);
        assertTrue(StartSupport.screenText(detail), StartSupport.shownText(detail, "广东主场赢球") != null);
    }

    /** The server says the match has two pages: a push at the list's end asks for the second and adds it below the first. */
    @Test
    public void pushAtTheEndAddsTheNextPage() throws Exception {
        QiubaMatchTopicActivity activity = open("广东");
        View page = shown(activity, 2);
        until(() -> texts(page).contains("Page one: the rotation"));

        // Once the pull's spinner has closed, the user pushes at the end of the list.
        SmartRefreshLayout layout = page.findViewById(R.id.refreshLayout);
        until(() -> layout.getState() == RefreshState.None);
        pushUp(layout);
        until(() -> texts(page).contains("Page two: the bench"));
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.indexOf("Page one: the rotation") < shown.indexOf("Page two: the bench"));
    }

    /** Two topics in a row (3002's two pages) are parted by 5 dp of the list's line colour under the first. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void topicsInARowArePartedByALine() throws Exception {
        QiubaMatchTopicActivity activity = open("广东");
        View page = shown(activity, 2);
        until(() -> texts(page).contains("Page one: the rotation"));
        SmartRefreshLayout layout = page.findViewById(R.id.refreshLayout);
        until(() -> layout.getState() == RefreshState.None);
        pushUp(layout);
        until(() -> texts(page).contains("Page two: the bench"));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        until(() -> list.findViewHolderForAdapterPosition(1) != null && list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(102, list.getAdapter().getItemViewType(0));
        assertEquals(102, list.getAdapter().getItemViewType(1));

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        Bitmap drawn = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(drawn));
        int line = ContextCompat.getColor(activity, R.color.line_normal);
        int shown = drawn.getPixel(first.getWidth() / 2, first.getBottom() + 2);
        assertEquals(Integer.toHexString(shown), line, shown);
    }

    /**
     * The match forum wrapper (FenXiQiuBaWrap): nothing in the tree creates it (no match page adds a forum tab:
     * NavTarget.FenXiToZqQiuBa/FenXiToLqQiuBa are declared, no addPage uses them), so a host activity holds it with
     * the arguments its newInstance takes. Its tabs show the paid and the free page; each, once shown, lists the topics
     * the stand-in links to the match for that page.
     */
    @Test
    public void forumWrapperShowsThePaidAndTheFreeTopicsUnderItsTabs() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment wrap = FenXiQiuBaWrap.Companion.newInstance(1234567, BallKind.BallKindFootball.INSTANCE.getValue());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, wrap).commitNow();
        TabLayout tabs = wrap.requireView().findViewById(R.id.tab_layout);
        assertEquals(Arrays.asList("付费", "免费"), texts(tabs));

        View paid = shownForum(wrap, 0);
        until(() -> texts(paid).contains("Arsenal v Chelsea: the paid preview"));
        assertTrue(texts(paid).toString(), texts(paid).containsAll(Arrays.asList("Ozil11", "4 人查看")));

        StartSupport.tap(tabs.getTabAt(1).view);
        View free = shownForum(wrap, 1);
        until(() -> texts(free).contains("Free talk before kick-off"));
        assertTrue(texts(free).toString(), texts(free).contains("NorthBank") && !texts(free).contains("Ozil11"));
    }

    /** The wrapper's page of the given type (0 paid, 1 free) once it shows. */
    private static View shownForum(Fragment wrap, int pageType) throws InterruptedException {
        until(() -> forumPage(wrap, pageType) != null);
        return forumPage(wrap, pageType).requireView();
    }

    private static FenXiQiuBa forumPage(Fragment wrap, int pageType) {
        for (Fragment f : wrap.getChildFragmentManager().getFragments()) {
            if (f instanceof FenXiQiuBa && f.getView() != null
                    && f.requireArguments().getInt("KEY_PAGE_TYPE") == pageType) return (FenXiQiuBa) f;
        }
        return null;
    }

    /** The user's push up on the list (the refresh layout takes the drag). */
    private static void pushUp(View layout) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {800, 700, -800, -800};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + 10 * i, actions[i], 10, ys[i], 0);
            layout.onTouchEvent(event);
            event.recycle();
        }
    }

    /** From the start: the Score tab's 篮球 row with the team opens its match; its analysis tab's title 球吧 (the live tab hides it) opens the forum. */
    static QiubaMatchTopicActivity open(String team) throws Exception {
        LqNewFenXi match = Robolectric.buildActivity(LqNewFenXi.class, DataStandIn.scoreTabOpens(2, team)).setup().get();
        tapText(match.findViewById(com.deesport.R.id.alt), match.getString(R.string.lqTabAnalysis));
        tapText((View) match.findViewById(R.id.btn_qb).getParent(), "球吧");
        return Robolectric.buildActivity(QiubaMatchTopicActivity.class, shadowOf(match).getNextStartedActivity()).setup().get();
    }

    /** The page of the given type (2 pay, 1 free) once it shows. */
    static View shown(QiubaMatchTopicActivity activity, int pageType) throws InterruptedException {
        Fragment pager = activity.getSupportFragmentManager().findFragmentById(com.deesport.R.id.tq);
        until(() -> page(pager, pageType) != null);
        return page(pager, pageType).requireView();
    }

    private static QiubaMatchTopicFragment page(Fragment pager, int pageType) {
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (f instanceof QiubaMatchTopicFragment && f.getView() != null
                    && f.requireArguments().getInt("KEY_PAGE_TYPE") == pageType) return (QiubaMatchTopicFragment) f;
        }
        return null;
    }
}

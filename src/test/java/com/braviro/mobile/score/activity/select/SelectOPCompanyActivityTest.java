package com.braviro.mobile.score.activity.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.LqNewFenXi;
import com.braviro.mobile.score.activity.fenxi.ZqNewFenXi;
import com.braviro.mobile.score.activity.fenxi.base.BaseZqFenXi;
import com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.fragment.fenxi.zq.OzFragment;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * The 1x2 company picker as the football match detail's 1x2 odds page opens it (its companies handed
 * over): the tapped company is kept as the choice, and the page's list keeps that company alone.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectOPCompanyActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        ZqRealtimeIndexActivityTest.pointAt(server);
    }

    private static Fragment oneXTwoPage(FragmentManager fm, Class<?> page) {
        for (Fragment f : fm.getFragments()) {
            if (page.isInstance(f)) return f;
            Fragment inner = oneXTwoPage(f.getChildFragmentManager(), page);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Taps the company in the picker the page opened, confirms, and hands the picker's result back to the page. */
    private static void pick(Activity host, ShadowActivity.IntentForResult pick, String company, boolean confirmEmptyFirst)
            throws Exception {
        assertEquals(SelectOPCompanyActivity.class.getName(), pick.intent.getComponent().getClassName());
        SelectOPCompanyActivity picker = Robolectric.buildActivity(SelectOPCompanyActivity.class, pick.intent).setup().get();
        ZqRealtimeIndexActivityTest.shownUntil(picker, company);
        if (confirmEmptyFirst) {
            // nothing chosen yet: the picker's own message, and it stays open
            StartSupport.tap(picker.findViewById(com.deesport.R.id.mw));
            assertEquals(picker.getString(R.string.selectOneOrMoreCompany), ShadowToast.getTextOfLatestToast());
            assertFalse(picker.isFinishing());
        }
        StartSupport.tapText(picker.findViewById(android.R.id.content), company);
        StartSupport.tap(picker.findViewById(com.deesport.R.id.mw));
        assertTrue(picker.isFinishing());
        shadowOf(host).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the page's list rows (once `expected` is among them, or after about 10 s). */
    private static List<String> rows(Fragment page, String expected) throws InterruptedException {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            out.clear();
            ListView list = page.requireView().findViewById(R.id.listView);
            ListAdapter adapter = list.getAdapter();
            for (int r = 0; adapter != null && r < adapter.getCount(); r++) {
                ZqRealtimeIndexActivityTest.collect(adapter.getView(r, null, list), out);
            }
            if (out.contains(expected)) break;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return out;
    }

    @Test
    public void theFootballOneXTwoPagesPickerKeepsTheTappedCompanyAndThePageListsItAlone() throws Exception {
        // the match detail as the score list opens it, on its odds tab, then the 1x2 page
        StartSupport.started();
        Intent intent = BaseZqFenXi.createIntent(ApplicationProvider.getApplicationContext(), "1234567", null, "", "",
                NavTarget.FenXiToZqOdds, false);
        ZqNewFenXi detail = Robolectric.buildActivity(ZqNewFenXi.class, intent).setup().get();
        StartSupport.until(() -> detail.findViewById(R.id.tv_oz) != null);
        StartSupport.tap(detail.findViewById(R.id.tv_oz));
        OzFragment page = (OzFragment) oneXTwoPage(detail.getSupportFragmentManager(), OzFragment.class);
        // /1x2/1234567: Bet365 and 威廉希尔
        List<String> shown = rows(page, "威廉希尔");
        assertTrue(shown.toString(), shown.contains("Bet365") && shown.contains("2.20"));

        StartSupport.tapText(page.requireView(), "选择公司");
        pick(detail, shadowOf(detail).getNextStartedActivityForResult(), "威廉希尔", true);
        // kept under the football key: 威廉希尔's company id in the feed
        assertEquals("115", SystemSettings.getString("Key_FenXi_OP_Company", ""));

        shown = rows(page, "威廉希尔");
        assertTrue(shown.toString(), shown.contains("2.20") && shown.contains("3.25"));
        assertFalse(shown.toString(), shown.contains("Bet365"));
    }

    @Test
    public void theBasketballOneXTwoPagesPickerKeepsItsChoiceApartAndThePageListsItAlone() throws Exception {
        // the basketball detail as the score list's row routes to it, on its odds tab, then the 1x2 page
        StartSupport.started();
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.route(list, new Route.LqMatchRoute(new Lq_Match("456789"), NavTarget.FenXiToLqOdds));
        LqNewFenXi detail = Robolectric.buildActivity(LqNewFenXi.class, shadowOf(list).getNextStartedActivity()).setup().get();
        StartSupport.until(() -> detail.findViewById(R.id.tv_oz) != null);
        StartSupport.tap(detail.findViewById(R.id.tv_oz));
        Fragment page = oneXTwoPage(detail.getSupportFragmentManager(),
                com.braviro.mobile.score.fragment.fenxi.lq.OzFragment.class);
        // lq1x2.aspx: Bet365 (latest 1.40 / 2.75) and 皇冠 (1.45 / 2.60)
        List<String> shown = rows(page, "皇冠");
        assertTrue(shown.toString(), shown.contains("Bet365"));

        StartSupport.tapText(page.requireView(), "选择公司");
        pick(detail, shadowOf(detail).getNextStartedActivityForResult(), "皇冠", false);
        assertEquals("3", SystemSettings.getString("Key_FenXi_Bb_OP_Company", ""));
        assertEquals("", SystemSettings.getString("Key_FenXi_OP_Company", ""));

        shown = rows(page, "皇冠");
        assertTrue(shown.toString(), shown.contains("2.60"));
        assertFalse(shown.toString(), shown.contains("Bet365"));
    }

    /** The football 1x2 page's 选择公司 (1234567: Bet365 and 威廉希尔, both 主流). */
    private static SelectOPCompanyActivity footballPicker() throws Exception {
        StartSupport.started();
        Intent intent = BaseZqFenXi.createIntent(ApplicationProvider.getApplicationContext(), "1234567", null, "", "",
                NavTarget.FenXiToZqOdds, false);
        ZqNewFenXi detail = Robolectric.buildActivity(ZqNewFenXi.class, intent).setup().get();
        StartSupport.until(() -> detail.findViewById(R.id.tv_oz) != null);
        StartSupport.tap(detail.findViewById(R.id.tv_oz));
        Fragment page = oneXTwoPage(detail.getSupportFragmentManager(), OzFragment.class);
        rows(page, "威廉希尔");
        StartSupport.tapText(page.requireView(), "选择公司");
        SelectOPCompanyActivity picker = Robolectric.buildActivity(SelectOPCompanyActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        ZqRealtimeIndexActivityTest.shownUntil(picker, "Bet365");
        return picker;
    }

    /** Bet365 ticked, then U-Z scrolls the list: a tap on each 暂无数据 row a finger reaches ticks nothing, and 确定 keeps Bet365 alone. */
    @Test
    @Config(qualifiers = "h480dp") // a list longer than the screen, so its rows are reused as it scrolls
    public void aNoDataRowTakesNoTapAndOnlyTheTickedCompanyIsChosen() throws Exception {
        SelectOPCompanyActivity picker = footballPicker();
        StartSupport.tapText(picker.findViewById(R.id.recyclerView), "Bet365");
        StartSupport.tapText(picker.findViewById(R.id.ll_type_layout), "U-Z");
        ViewGroup list = picker.findViewById(R.id.recyclerView);
        int tapped = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.isClickable() && StartSupport.screenText(row).equals(picker.getString(R.string.tvNoData) + "|")) {
                StartSupport.tap(row);
                tapped++;
            }
        }
        assertTrue(StartSupport.screenText(list), tapped > 0);
        StartSupport.tap(picker.findViewById(com.deesport.R.id.mw));
        assertEquals("281", SystemSettings.getString("Key_FenXi_OP_Company", ""));
    }

    /** The kinds' buttons name the group of companies whose names begin with a digit as the letter groups are named. */
    @Test
    public void theDigitGroupIsNamedByItsFirstCharacters() throws Exception {
        assertEquals("主流|交易所|中文|0-9|", StartSupport.screenText(footballPicker().findViewById(R.id.ll_type_first_line)));
    }
}

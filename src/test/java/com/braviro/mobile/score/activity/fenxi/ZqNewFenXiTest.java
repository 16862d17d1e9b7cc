package com.braviro.mobile.score.activity.fenxi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.base.BaseZqFenXi;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The football match detail, opened the way the score list opens it (BaseZqFenXi.createIntent). */
@RunWith(RobolectricTestRunner.class)
public class ZqNewFenXiTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Test
    public void headerShowsTheTeamsAndScoreAndTheAnalysisTabShowsTheStandings() throws Exception {
        // The version config opens the page ("/review/zq_fenxi"), as the config server's answer does.
        ScoreApplication.functionVersionConfig = FunctionVersionConfig.newBuilder()
                .addLinks(FunctionVersionConfig.ReplaceLinks.newBuilder().setKey("/review/zq_fenxi").setUrlString("1"))
                .build();
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = BaseZqFenXi.createIntent(context, "1234567", null, "", "", NavTarget.FenXiToZqAnalysis, false);
        ZqNewFenXi activity = Robolectric.buildActivity(ZqNewFenXi.class, intent).setup().get();

        until(() -> texts(activity.findViewById(R.id.fenxi_header_fragment)).toString().contains("Arsenal"));
        List<String> header = texts(activity.findViewById(R.id.fenxi_header_fragment));
        assertTrue(header.toString(), header.toString().contains("Chelsea"));
        assertTrue(header.toString(), header.contains("3") && header.contains("1"));

        // The analysis tab (the initial tab asked for) lists the stand-in's standings: Arsenal's total line.
        until(() -> texts(activity.findViewById(R.id.refreshListview)).contains("总 34 24 5 5 81 26 77 1 71%"));
        List<String> rows = texts(activity.findViewById(R.id.refreshListview));
        assertTrue(rows.toString(), rows.contains("总 34 24 5 5 81 26 77 1 71%"));
        assertTrue(rows.toString(), rows.contains("Arsenal"));
    }

    @Test
    public void liveTabShowsTheInPlayDataOfTheStandIn() throws Exception {
        ScoreApplication.functionVersionConfig = FunctionVersionConfig.newBuilder()
                .addLinks(FunctionVersionConfig.ReplaceLinks.newBuilder().setKey("/review/zq_fenxi").setUrlString("1"))
                .build();
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = BaseZqFenXi.createIntent(context, "1234567", null, "", "", NavTarget.FenXiToZqAirLive, false);
        ZqNewFenXi activity = Robolectric.buildActivity(ZqNewFenXi.class, intent).setup().get();

        // The live tab (FbLiveFragment) lists the in-play feed of airlive/76/54/1234567.txt: its live links.
        until(() -> texts(activity.getWindow().getDecorView()).contains("Live A"));
        List<String> rows = texts(activity.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.contains("Live A") && rows.contains("Live B"));
    }

    @Test
    public void probabilityTabShowsTheServersShareOfEachOutcome() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqPercent);
        // percent.aspx: the 1x2 group first, 55/25/20, folded under its "open" line.
        until(() -> texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.victory) + ":55%"));
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of(activity.getString(R.string.deuce) + ":25%",
                activity.getString(R.string.negative) + ":20%", activity.getString(R.string.openDetail))));
    }

    @Test
    public void oddsTabListsTheHandicapThenTheOverUnderCompanies() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqOdds);
        // The handicap page (multihandicap.aspx oddskind=0): Bet365's first line 0.85 / 1.05, Crown 0.88.
        until(() -> rows(activity.getWindow().getDecorView()).contains("Crown"));
        List<String> rows = rows(activity.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(List.of("Bet365", "0.85", "1.05", "Crown", "0.88")));

        // The over/under page (oddskind=1): Bet365 only, 0.93 / 0.97.
        activity.findViewById(R.id.tv_dx).performClick();
        until(() -> rows(activity.getWindow().getDecorView()).contains("0.93"));
        rows = rows(activity.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.contains("0.97"));
    }

    @Test
    public void europeanOddsListTheCompaniesFirstAndLatestPrices() throws Exception {
        ZqNewFenXi activity = open(NavTarget.FenXiToZqOdds);
        activity.findViewById(R.id.tv_oz).performClick();
        // /1x2/1234567: Bet365 2.10 3.40 3.20 then 2.05 3.30 3.50; William Hill beside it.
        until(() -> rows(activity.getWindow().getDecorView()).contains("William Hill"));
        List<String> rows = rows(activity.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(List.of("Bet365", "2.10", "3.40", "3.20", "2.05", "3.50")));
    }

    @Test
    public void theProDataPromptShowsOnceAfterFiveDetailsAndTwelveMinutes() throws Exception {
        // What the detail pages counted so far: five opened, twelve minutes spent on them.
        SystemSettings.putInt("2021012502", 5);
        SystemSettings.putLong("2021012503", 720 * 1000L);
        open(NavTarget.FenXiToZqAnalysis);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != null && prompt.isShowing());
        assertTrue(texts(prompt.getWindow().getDecorView()).toString(),
                texts(prompt.getWindow().getDecorView()).contains("开启“专业”可浏览更多的专业数据"));
        View ok = findText(prompt.getWindow().getDecorView(), "确定");
        ok.performClick();
        assertTrue(!prompt.isShowing());
        // The tap counts one pro-data request.
        assertTrue(SystemSettings.getInt("2019040805", 0) == 1);

        // Shown once: the next detail opens without it.
        open(NavTarget.FenXiToZqAnalysis);
        assertTrue(ShadowDialog.getLatestDialog() == prompt);
    }

    @Test
    public void aDetailOpenedWithoutAMatchSaysSoAndCloses() throws Exception {
        ScoreApplication.functionVersionConfig = FunctionVersionConfig.newBuilder()
                .addLinks(FunctionVersionConfig.ReplaceLinks.newBuilder().setKey("/review/zq_fenxi").setUrlString("1"))
                .build();
        Intent intent = BaseZqFenXi.createIntent(ApplicationProvider.getApplicationContext(), "", null, "", "", null, false);
        ZqNewFenXi activity = Robolectric.buildActivity(ZqNewFenXi.class, intent).create().get();
        assertTrue(activity.isFinishing());
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), "缺少必要参数".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the page as the score list does, with the version config's detail and odds links. */
    private static ZqNewFenXi open(NavTarget tab) {
        ScoreApplication.functionVersionConfig = FunctionVersionConfig.newBuilder()
                .addLinks(FunctionVersionConfig.ReplaceLinks.newBuilder().setKey("/review/zq_fenxi").setUrlString("1"))
                .addLinks(FunctionVersionConfig.ReplaceLinks.newBuilder().setKey("/review/odds").setUrlString("1"))
                .build();
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = BaseZqFenXi.createIntent(context, "1234567", null, "", "", tab, false);
        return Robolectric.buildActivity(ZqNewFenXi.class, intent).setup().get();
    }

    /** The texts of every row the shown lists' adapters hold, laid out or not. */
    private static List<String> rows(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof ListView && view.isShown()) {
            ListAdapter adapter = ((ListView) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, (ListView) view);
                if (row != null) collectAll(row, out);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(rows(group.getChildAt(i)));
        }
        return out;
    }

    private static void collectAll(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) out.add(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectAll(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null) return;
        if (view instanceof TextView && view.isShown()) {
            String text = ((TextView) view).getText().toString();
            if (!text.isEmpty()) out.add(text.trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}

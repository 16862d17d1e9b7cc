package com.braviro.mobile.score.activity.fenxi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.base.BaseZqFenXi;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common2.NavTarget;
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

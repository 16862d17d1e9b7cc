package com.braviro.mobile.score.activity.main;

import static com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest.find;
import static com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest.shownUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.UrlIntentResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * The football in-play odds as the /football/inplay_odds link opens it. The page asks the user's
 * right first (userdone kind 21); the pay gate stays: the stand-in's answer is an expired service.
 */
@RunWith(RobolectricTestRunner.class)
public class ZqGoingOddsActivityTest {

    private static StandInServer serve(File data) throws Exception {
        StandInServer server = StandInServer.start(0, data, null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    private static Zq_GoingOddsActivity openFromLink() {
        Intent link = UrlIntentResolver.getUrlIntent(RuntimeEnvironment.getApplication(), "/football/inplay_odds");
        return Robolectric.buildActivity(Zq_GoingOddsActivity.class, link).setup().get();
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        List<String> out = new ArrayList<>();
        ZqRealtimeIndexActivityTest.collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    @Test
    public void anExpiredServiceShowsTheRenewActionAndItsPayConfirmSendsThePayRequest() throws Exception {
        StandInServer server = serve(new File("stubs/data"));
        Zq_GoingOddsActivity page = openFromLink();
        List<String> shown = shownUntil(page, "续费");
        assertTrue(shown.toString(), shown.contains("你的滚球赔率服务已到期，续费后可继续查看"));
        assertEquals(View.GONE, page.findViewById(com.deesport.R.id.a6v).getVisibility());

        page.findViewById(R.id.btnAction).performClick();
        List<String> confirm = dialogTexts();
        assertTrue(confirm.toString(), confirm.contains("确定支付30球币？"));
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        boolean paySent = false;
        for (int i = 0; i < 100 && !paySent; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            for (StandInServer.Posted posted : server.posted()) {
                paySent |= posted.path.equals("/userdone.aspx") && "22".equals(posted.form().get("kind"))
                        && "0".equals(posted.form().get("isfree"));
            }
        }
        assertTrue(paySent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // no purchase stands on the stand-in: the list stays hidden
        assertEquals(View.GONE, page.findViewById(com.deesport.R.id.a6v).getVisibility());
    }

    @Test
    public void aServiceDueForRenewalShowsTheRenewDialogAndStillListsTheInPlayOdds() throws Exception {
        // this test's own answer: the service runs and is due for renewal (status 2)
        Path data = Files.createTempDirectory("inplay");
        Path right = data.resolve("data.scoreapi.example/userdone.aspx/kind=21");
        Files.createDirectories(right.getParent());
        Files.write(right, "100##2^滚球赔率服务即将到期^30^续费".getBytes(StandardCharsets.UTF_8));
        Path odds = data.resolve("txt.scoreapi.example/phone/txt/newzoudi2jia.txt");
        Files.createDirectories(odds.getParent());
        Files.copy(new File("stubs/data/txt.scoreapi.example/phone/txt/newzoudi2jia.txt").toPath(), odds,
                StandardCopyOption.REPLACE_EXISTING);
        serve(data.toFile());

        Zq_GoingOddsActivity page = openFromLink();
        List<String> shown = shownUntil(page, "曼城");
        List<String> renew = dialogTexts();
        assertTrue(renew.toString(), renew.contains("滚球赔率服务即将到期") && renew.contains("续费"));
        assertTrue(shown.toString(), shown.contains("利物浦") && shown.contains("英超"));
        assertTrue(shown.toString(), shown.contains("1.80") && shown.contains("0.85"));
    }
}

/*
 * Covers the path from a scanned QR code to a circle's join page. The full test logs in against a
 * chat server and opens the circles tab's add menu, whose first row starts ScanCodeActivity for a
 * result. It then feeds the scanner a generated QR picture of the app's share link for circle 100
 * and passes the scanner's result back to MainActivity, which must start QyJoinGroupActivity for
 * that circle. The shorter tests hand a scan result to a QyHotGroupActivity host: a link with
 * another channel must open no join page, and a circle unknown to the server opens one that shows
 * the server's error toast.
 */
package com.braviro.mobile.score.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.win007.com.webchat.ChatDao;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;

import androidx.fragment.app.Fragment;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.qiuyou.QyJoinGroupActivity;
import com.braviro.mobile.score.activity.qiuyou.QyHotGroupActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.helper.util.ShareHelper;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.topped.LoginManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.chat.ChatServer;

/**
 * A circle's QR code: the circles tab's menu offers 扫一扫, which opens the scanner for its result;
 * the scanned circle link (channel ball_friends) opens that circle's join page, which shows the
 * circle the stand-in knows under that number.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanResultHandlerTest {
    /**
     * Set only by the test that uses chat; the other tests leave it null, so stop() checks before
     * stopping it.
     */
    private ChatServer chat;

    @After
    public void stop() throws Exception {
        // The login requirement added to the shared WebSocketManager is removed after each test,
        // so it does not carry over into the next test.
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        if (chat != null) chat.stop(1000);
    }

    /**
     * Depth-first search returning the first view, the root included, that is an instance of the
     * given type, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Native graphics: the album picture is read by the platform's own BitmapFactory, as on a phone. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aScannedCircleCodeOpensThatCirclesPage() throws Exception {
        // The chat server's data makes tester the owner of circle 100.
        chat = StartSupport.chat(); // the start's: tester owns circle 100
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        long end = System.currentTimeMillis() + 60000;
        // Both the chat database and membership of circle 100 must be ready before the circles tab
        // can list it; the loop polls every 0.1 s and fails after 60 s.
        while (ChatDao.getInstance().getRealm() == null || !LoginManager.hasGroup(100)) {
            assertTrue("no login", System.currentTimeMillis() < end);
            StartSupport.settle(0.1);
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        Fragment page = StartSupport.tapMainTab(main, 4, MainTab.MainTabQiuYou.INSTANCE, 2);
        StartSupport.tap(page.requireView().findViewById(R.id.civ_add));
        StartSupport.settle(0.5);

        Dialog menu = ShadowDialog.getLatestDialog();
        // The menu's rows are in an AdapterView; row 0 is the scan entry.
        AdapterView<?> items = find(menu.getWindow().getDecorView(), AdapterView.class);
        StartSupport.tapRow(items, 0);
        StartSupport.settle(0.5);

        ShadowActivity shadow = Shadows.shadowOf(main);
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertEquals(ScanCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner must be started with its own request code, so MainActivity can tell its
        // result apart.
        assertEquals(ScanCodeActivity.REQUEST_CODE_SCAN, scan.requestCode);

        // The scanner's album button, a picture of the circle's code (the link the app shares for it) picked in the gallery.
        Shadows.shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ScanCodeActivity scanner = Robolectric.buildActivity(ScanCodeActivity.class, scan.intent).setup().get();
        StartSupport.tap(scanner.findViewById(com.deesport.R.id.n0));
        ShadowActivity scanned = Shadows.shadowOf(scanner);
        LocalMedia media = new LocalMedia();
        // The picture encodes the same link that ShareHelper builds for circle 100, so the scanner
        // reads the form the app shares.
        media.setPath(qrPicture(ShareHelper.Companion.groupUrl("100")).getPath());
        scanned.receiveResult(scanned.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // The scanner finishes after it decodes the picture; its result code and intent are then
        // handed to MainActivity as if it had returned.
        StartSupport.until(scanner::isFinishing);
        shadow.receiveResult(scan.intent, scanned.getResultCode(), scanned.getResultIntent());
        Intent next = shadow.getNextStartedActivity();
        assertEquals(QyJoinGroupActivity.class.getName(), next.getComponent().getClassName());
        // groupId defaults to 0 here, so a missing extra fails the check.
        assertEquals(100, next.getIntExtra("groupId", 0));

        QyJoinGroupActivity join = Robolectric.buildActivity(QyJoinGroupActivity.class, next).setup().get();
        StartSupport.settle(2);
        assertEquals("蓝月球迷圈(100)", ((TextView) join.findViewById(R.id.tv_groupname)).getText().toString());
        assertEquals("4人", ((TextView) join.findViewById(R.id.tv_groupsum)).getText().toString());
        // its owner, as the user's circle list makes him: the user, 老王 its vice master
        View strip = join.findViewById(R.id.fl_master);
        // Waits until the owner list has loaded, then checks the owner and vice master labels in
        // order.
        StartSupport.until(() -> StartSupport.screenText(strip).contains("老王|"));
        String owners = StartSupport.screenText(strip);
        assertTrue(owners, owners.contains("测试用户|" + join.getString(R.string.groupOwner) + "|老王|" + join.getString(R.string.groupViceMaster) + "|"));
        // the circle has no picture: the white name and count stand on the header's own dark colour
        View header = join.findViewById(R.id.tv_groupname);
        while (header.getBackground() == null) header = (View) header.getParent();
        // Luminance under 0.5 means the header is dark, so the white text stays readable.
        assertTrue(Color.luminance(((ColorDrawable) header.getBackground()).getColor()) < 0.5f);
    }

    @Test
    public void aCodeOfAnotherChannelOpensNothing() throws Exception {
        Activity host = Robolectric.buildActivity(QyHotGroupActivity.class).setup().get();
        ScanCodeActivity.Companion.start(host);
        ShadowActivity shadow = Shadows.shadowOf(host);
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        // The channel is "web", not ball_friends, so the handler must ignore this link.
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(ScanCodeActivity.RESULT_KEY,
                "https://m.scoreapi.example/qy?channel=web&groupid=52013"));
        // Every activity the host started is drained, and none may be the join page.
        for (Intent started = shadow.getNextStartedActivity(); started != null; started = shadow.getNextStartedActivity()) {
            assertFalse(QyJoinGroupActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    /** A scanned code of a circle the stand-in doesn't hold (52099) opens its join page, which shows the server's refusal and its 申请加入 button. */
    @Test
    public void aScannedCodeOfACircleNotHeldShowsTheRefusal() throws Exception {
        // Unlike the other short test, this one starts the server, because the join page asks it
        // about the circle.
        StartSupport.server();
        Activity host = Robolectric.buildActivity(QyHotGroupActivity.class).setup().get();
        ScanCodeActivity.Companion.start(host);
        ShadowActivity shadow = Shadows.shadowOf(host);
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(ScanCodeActivity.RESULT_KEY, ShareHelper.Companion.groupUrl("52099")));
        Intent next = shadow.getNextStartedActivity();
        assertEquals(QyJoinGroupActivity.class.getName(), next.getComponent().getClassName());
        QyJoinGroupActivity join = Robolectric.buildActivity(QyJoinGroupActivity.class, next).setup().get();
        StartSupport.until(() -> ShadowToast.showedToast("圈子不存在"));
        assertTrue(ShadowToast.showedToast("圈子不存在"));
        // After the error, the join button still shows its apply label.
        assertEquals("申请加入", ((TextView) join.findViewById(R.id.stv_join)).getText().toString());
    }

    /** A picture of a QR code holding the text, as a phone's album keeps it. */
    private static File qrPicture(String text) throws Exception {
        // A 300×300 matrix where true marks a dark module.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Dark modules become black pixels and the rest white, so the picture has full
                // contrast.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // PNG is lossless, so the decoded pixels match the matrix exactly.
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }
}

package com.braviro.mobile.score.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.app.StartSupport;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

/** The QR scanner: a code picked from the album is decoded and its text goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeActivityTest {

    @Test
    public void albumImageIsDecodedAndItsTextReturned() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        String text = "http://m.scoreapi.example/qy/join?channel=ball_friends&groupid=77";
        File picture = qrPicture(text);

        ScanCodeActivity scan = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        assertTrue(scan.getSupportFragmentManager().findFragmentById(com.deesport.R.id.sb)
                instanceof com.braviro.mobile.score.fragment.common.ScanCodeFragment);

        // the title's album button opens the picture selector for one image
        android.view.View albumButton = scan.findViewById(com.deesport.R.id.n0);
        assertTrue(albumButton.isShown());
        StartSupport.tap(albumButton);
        ShadowActivity shadow = shadowOf(scan);
        Intent album = shadow.getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        shadow.receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        StartSupport.settle(2);

        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(text, shadow.getResultIntent().getStringExtra(ScanCodeActivity.RESULT_KEY));
    }

    private static File qrPicture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }
}

/*
 * Exercises ManagerActivity, started directly by intent, after an account login against the local
 * server. The tests check that the page shows the user's mobile and unbound state, and that logout
 * finishes the page with a "logout" command. They also check that the avatar source chooser's
 * album entry uploads a picked file and updates the user's image URL, and that its camera entry
 * opens the picture library's camera activity once the permissions are granted. The firstList
 * helper finds the chooser's list inside a dialog whose layout is not built by the test.
 */
package com.braviro.mobile.score.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import standin.server.StandInServer;

/**
 * The profile screen that the guess pages open when newBuild is set (FenxiGuessYP/LPFragment's
 * startActivityTo(ManagerActivity.class)): the signed-in user's phone and binding state, and its
 * logout button, which logs out on the server and hands "logout" back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerActivityTest {

    /**
     * The server is started without keeping its handle, since this test does not inspect what was
     * posted.
     */
    @Test
    public void showsTheUsersAccountAndLogsOut() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        DataStandIn.until(LoginManager::isLoggedIn);

        Intent opened = new Intent(RuntimeEnvironment.getApplication(), ManagerActivity.class);
        ManagerActivity page = Robolectric.buildActivity(ManagerActivity.class, opened).setup().get();
        // The view b45 must show the same mobile as the logged-in user object, whatever value the
        // server data gives.
        assertEquals(LoginManager.getCurrentUser().getMobile(),
                ((TextView) page.findViewById(com.deesport.R.id.b45)).getText().toString());
        assertEquals("未绑定", ((TextView) page.findViewById(com.deesport.R.id.b1u)).getText().toString());

        StartSupport.tap(page.findViewById(com.deesport.R.id.fo));
        // Waits for the page to finish, which happens only after the server logout; after that the
        // user must be logged out.
        DataStandIn.until(page::isFinishing);
        assertFalse(LoginManager.isLoggedIn());
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The result is RESULT_OK with cmd "logout", so the opener can tell a logout apart from a
        // plain back press.
        assertEquals("logout", shadowOf(page).getResultIntent().getStringExtra("cmd"));
    }

    @Test
    public void theAlbumChoiceUploadsThePickedPhotoAsTheAvatar() throws Exception {
        StandInServer server = StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        DataStandIn.until(LoginManager::isLoggedIn);
        ManagerActivity page = Robolectric.buildActivity(ManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManagerActivity.class)).setup().get();

        // the source chooser's first choice opens the image picker's album (request 1000)
        StartSupport.tap(page.findViewById(com.deesport.R.id.b6z));
        StartSupport.settle(1);
        // The chooser is the latest dialog; its first ListView in depth-first order holds the
        // source choices.
        ListView options = firstList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        StartSupport.tapRow(options, 0);
        ShadowActivity.IntentForResult album = shadowOf(page).getNextStartedActivityForResult();
        // The album picker is started for request code 1000; the camera test expects 1001.
        assertEquals(1000, album.requestCode);

        File photo = File.createTempFile("avatar", ".jpg");
        // Three bytes are enough here: the test only follows the upload request and its reply.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        int before = server.posted().size();
        // PictureSelector.putIntentResult wraps the one-item list the way the picker returns it,
        // so the page handles it like a real pick.
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        DataStandIn.until(() -> "http://img.scoreapi.example/avatar/10086.jpg".equals(LoginManager.getCurrentUser().getImgUrl()));
        // The first request after the pick must be the upload, which shows that nothing else was
        // sent in between.
        assertTrue(server.posted().get(before).path.endsWith("/uploadpic.aspx"));
        assertEquals("http://img.scoreapi.example/avatar/10086.jpg", LoginManager.getCurrentUser().getImgUrl());
    }

    @Test
    public void theCameraChoiceOpensTheCameraOnceAllowed() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        DataStandIn.until(LoginManager::isLoggedIn);
        // The camera and storage permissions are granted before the page starts, so choosing the
        // camera opens it without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ManagerActivity page = Robolectric.buildActivity(ManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManagerActivity.class)).setup().get();

        // Here the chooser is reached by its visible labels, not by view ids.
        StartSupport.tapText(page.getWindow().getDecorView(), "上传头像");
        StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PictureSelectorCameraEmptyActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(1001, camera.requestCode);
    }

    /**
     * Depth-first search from the given view: it returns the view itself if it is a ListView, else
     * the first match among its children in order, else null.
     */
    private static ListView firstList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

/*
 * Tests the profile editor against the shared StandInServer. The first test opens it the way the
 * My tab does, through the route its view model emits on an avatar click. There it takes a photo
 * through the image picker's camera, feeds a three-byte file back as the picker's result, checks
 * the multipart upload and the new avatar address, then checks that the album option opens the
 * picker's album. The second test opens the editor through Route.Avatar, tries a paid rename with
 * no coins and expects the recharge prompt.
 */
package com.braviro.mobile.score.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVM;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVMFactory;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** The profile editor, opened from the My tab's avatar (Route.Avatar): a photo taken with the image picker is uploaded as the new avatar. */
@RunWith(RobolectricTestRunner.class)
public class DataEditorActivityTest {
    /**
     * Shared across tests; the upload is found by counting the requests posted before the picker
     * result.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    @Test
    public void uploadsTheTakenPhotoAsTheNewAvatar() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());

        Application app = RuntimeEnvironment.getApplication();
        // The view model is built through its factory. A click on the avatar sets its route event,
        // and that route is then followed from a blank activity.
        MyHomepageVM tab = new MyHomepageVMFactory(app, null).create(MyHomepageVM.class);
        tab.onAvatarClick();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, (Route) tab.getRouteEvent().getValue());
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(DataEditorActivity.class.getName(), opened.getComponent().getClassName());
        // The registration date shown comes from the login answer.
        DataEditorActivity activity = Robolectric.buildActivity(DataEditorActivity.class, opened).setup().get();
        // 注册时间: the date the login answer gave
        assertEquals("2024-01-01", ((TextView) activity.findViewById(com.braviro.mobile.score.R.id.tv_regtime)).getText().toString());

        // The photo row offers album or camera; 拍照, the camera and storage allowed, opens the picker's camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permissions are granted first, so choosing the camera opens the picker instead of
        // asking for them.
        StartSupport.tap(activity.findViewById(com.braviro.mobile.score.R.id.tv_photo));
        StartSupport.settle(3);
        StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        StartSupport.settle(3);
        // The camera is started for a result, which the test supplies itself below.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorCameraEmptyActivity.class.getName(), camera.getComponent().getClassName());

        // A temporary .jpg file with three bytes is handed back as the taken photo.
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Requests are counted before the result arrives, so index before is the first request the
        // result causes: the upload.
        int before = server.posted().size();
        // PictureSelector.putIntentResult builds the result intent the picker would return with
        // the picked media.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        StartSupport.settle(3);

        StandInServer.Posted upload = server.posted().get(before);
        assertTrue(upload.path, upload.path.endsWith("/uploadpic.aspx"));
        // The upload is a multipart body with a part named pic.
        assertTrue(upload.bodyText().contains("name=\"pic\""));
        // The user's avatar address is updated from the upload's answer.
        assertEquals("http://img.scoreapi.example/avatar/10086.jpg", LoginManager.getCurrentUser().getImgUrl());

        // 从相册选择 opens the picker's album (the picker opens once in 800 ms: the settles above pass them)
        StartSupport.tap(activity.findViewById(com.braviro.mobile.score.R.id.tv_photo));
        StartSupport.settle(3);
        StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        // The album choice starts PictureSelectorActivity for a result.
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theNameRowsPaidRenameWithNoCoinsOffersTheRecharge() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // Waits on the login state rather than on a fixed number of settle rounds.
        StartSupport.until(LoginManager::isLoggedIn);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.Avatar.INSTANCE);
        DataEditorActivity editor = Robolectric.buildActivity(DataEditorActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The name row opens ModifyNameActivity.
        StartSupport.tap(editor.findViewById(com.braviro.mobile.score.R.id.tvModifyName));
        Intent opened = shadowOf(editor).getNextStartedActivity();
        assertEquals(ModifyNameActivity.class.getName(), opened.getComponent().getClassName());

        ModifyNameActivity page = Robolectric.buildActivity(ModifyNameActivity.class, opened).setup().get();
        ((EditText) page.findViewById(com.braviro.mobile.score.R.id.editName)).setText("新名字");
        // Submitting the new name with no coins shows the app's recharge prompt instead of sending
        // a rename.
        StartSupport.tap(page.findViewById(com.braviro.mobile.score.R.id.btn_submit));
        // no coins for the price (5): the app's own prompt, whose OK opens the recharge; the name stays
        Dialog recharge = ShadowDialog.getLatestDialog();
        assertTrue(DataStandIn.texts(recharge.getWindow().getDecorView()).contains("球币不足，请先充值"));
        // The prompt's OK button is found by its text and opens RechargeActivity.
        StartSupport.tap(DataStandIn.find(recharge.getWindow().getDecorView(), page.getString(com.braviro.mobile.score.R.string.ok)));
        assertEquals(RechargeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The user name stays as it was.
        assertEquals("tester", LoginManager.getCurrentUser().getUsername());
    }
}

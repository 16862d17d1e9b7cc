package com.braviro.mobile.score.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVM;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVMFactory;
import com.luck.picture.lib.PictureSelector;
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
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    private static ListView firstList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = firstList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void uploadsTheTakenPhotoAsTheNewAvatar() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());

        Application app = RuntimeEnvironment.getApplication();
        MyHomepageVM tab = new MyHomepageVMFactory(app, null).create(MyHomepageVM.class);
        tab.onAvatarClick();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, (Route) tab.getRouteEvent().getValue());
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(DataEditorActivity.class.getName(), opened.getComponent().getClassName());
        DataEditorActivity activity = Robolectric.buildActivity(DataEditorActivity.class, opened).setup().get();

        // The photo row offers camera or album; the first choice opens the picker's camera.
        StartSupport.tap(activity.findViewById(com.braviro.mobile.score.R.id.tv_photo));
        StartSupport.settle(3);
        Dialog choice = ShadowDialog.getLatestDialog();
        ListView options = firstList(choice.getWindow().getDecorView());
        assertNotNull(options);
        StartSupport.tapRow(options, 0);
        StartSupport.settle(3);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;

        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        int before = server.posted().size();
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        StartSupport.settle(3);

        StandInServer.Posted upload = server.posted().get(before);
        assertTrue(upload.path, upload.path.endsWith("/uploadpic.aspx"));
        assertTrue(upload.bodyText().contains("name=\"pic\""));
        assertEquals("http://img.scoreapi.example/avatar/10086.jpg", LoginManager.getCurrentUser().getImgUrl());
    }

    @Test
    public void theNameRowChangesTheNicknameForItsPriceInCoins() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.Avatar.INSTANCE);
        DataEditorActivity editor = Robolectric.buildActivity(DataEditorActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        StartSupport.tap(editor.findViewById(com.braviro.mobile.score.R.id.tvModifyName));
        Intent opened = shadowOf(editor).getNextStartedActivity();
        assertEquals(ModifyNameActivity.class.getName(), opened.getComponent().getClassName());

        ModifyNameActivity page = Robolectric.buildActivity(ModifyNameActivity.class, opened).setup().get();
        ((EditText) page.findViewById(com.braviro.mobile.score.R.id.editName)).setText("新名字");
        StartSupport.tap(page.findViewById(com.braviro.mobile.score.R.id.btn_submit));
        // 88.5 coins cover the price: the confirm dialog; OK asks usercenter kind=12, whose answer gives the coins left
        Dialog confirm = ShadowDialog.getLatestDialog();
        StartSupport.tap(DataStandIn.find(confirm.getWindow().getDecorView(), page.getString(com.braviro.mobile.score.R.string.ok)));
        StartSupport.until(() -> "新名字".equals(LoginManager.getCurrentUser().getUsername()));
        assertEquals("新名字", LoginManager.getCurrentUser().getUsername());
        assertEquals(83.5, LoginManager.getCurrentUser().getQiubi(), 0.001);
    }
}

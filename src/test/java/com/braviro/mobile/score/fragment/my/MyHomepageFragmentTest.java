package com.braviro.mobile.score.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The My tab of the main screen: after login, tapping 我的 shows the user's profile from the stand-in and the menu rows with the user's counts. */
@RunWith(RobolectricTestRunner.class)
public class MyHomepageFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    @Test
    public void myTabShowsTheLoggedInUsersProfile() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        Fragment my = StartSupport.tapMainTab(main, 5, MainTab.MainTabMy.INSTANCE, 3);
        assertTrue(my instanceof MyHomepageFragment);
        assertTrue(my.isVisible());
        assertEquals("测试用户", ((TextView) my.requireView().findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", ((TextView) my.requireView().findViewById(R.id.tv_fans_count)).getText().toString());
        // the menu rows come from the data-binding layouts (MyHomepageItemBinding / MyHomepageSubItemBinding)
        android.view.View setting = my.requireView().findViewById(R.id.item_setting);
        com.braviro.mobile.score.databinding.MyHomepageSubItemBinding row = androidx.databinding.DataBindingUtil.getBinding(setting);
        assertEquals("设置", row.tvTitle.getText().toString());
        // the follow row counts the users followed (the profile's follow_num: the 5 that 我的关注 lists)
        com.braviro.mobile.score.databinding.MyHomepageSubItemBinding follow =
                androidx.databinding.DataBindingUtil.getBinding(my.requireView().findViewById(R.id.item_my_follow));
        assertTrue(follow.tvSubTitle.isShown());
        assertEquals("5", follow.tvSubTitle.getText().toString());
    }

    /** 推荐好友 shares the app: the system's share sheet with the app's share text and the served share address. */
    @Test
    public void recommendToFriendsOpensTheShareSheet() throws Exception {
        Fragment my = myTabSignedOut();
        View invite = my.requireView().findViewById(R.id.item_commend_friends);
        StartSupport.scrollTo(invite);
        StartSupport.tap(invite);

        Intent chooser = shadowOf(my.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(" http://m.scoreapi.example/"));
    }

    /** From the start, signed out, 我的 tapped on the main screen. */
    private static Fragment myTabSignedOut() throws Exception {
        StartSupport.started();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        return StartSupport.tapMainTab(main, 5, MainTab.MainTabMy.INSTANCE, 3);
    }

    /** Scrolled down and back up to the user's block, the My page's avatar background follows the scroll back down. */
    @Test
    @Config(qualifiers = "h640dp") // a phone on which the page scrolls
    public void theAvatarBackgroundFollowsTheScrollBackToTheTop() throws Exception {
        Fragment my = myTabSignedOut();
        View background = my.requireView().findViewById(R.id.cl_info_bg);
        View scroll = my.requireView().findViewById(R.id.scrollView);
        StartSupport.scrollTo(my.requireView().findViewById(R.id.tv_bottom_login));
        assertTrue(background.getTranslationY() < 0);
        StartSupport.scrollTo((View) my.requireView().findViewById(R.id.my_homepage_unlogin).getParent());
        assertEquals(-scroll.getScrollY(), background.getTranslationY(), 0f);
    }
}

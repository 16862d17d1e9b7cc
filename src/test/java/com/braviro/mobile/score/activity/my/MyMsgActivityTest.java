/*
 * Tests for the messages screen. Each test signs in and opens MyMsgActivity from an intent that
 * RouteHelper starts from a bare Activity. The test then waits for the list text and acts through
 * the title's n0 view, dialogs and toasts. deletedIds reads back the server's recorded
 * /UserDone.aspx posts, and shows compares tick bitmaps pixel for pixel.
 */
package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;


import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.fragment.my.MyNotifyFragment;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVM;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVMFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The messages screen, opened from the My tab's message cell (Route.Message): the station
 * messages (usercenter kind=14) with their unread dot; "一键已读" marks them read on the server
 * (kind=25, msgkind=1) and the dot goes.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMsgActivityTest {

    @Test
    public void listsMessagesAndMarksThemRead() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        DataStandIn.until(LoginManager::isLoggedIn);

        MyHomepageVM tab = new MyHomepageVMFactory(RuntimeEnvironment.getApplication(), null).create(MyHomepageVM.class);
        // onHelpClick is the tab handler whose route this test opens as the messages page.
        tab.onHelpClick();
        // RouteHelper needs an Activity to start from, and its shadow then gives back the started
        // intent.
        Activity myTab = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(myTab, tab.getRouteEvent().getValue());
        Intent opened = shadowOf(myTab).getNextStartedActivity();
        MyMsgActivity page = Robolectric.buildActivity(MyMsgActivity.class, opened).setup().get();
        View root = page.getWindow().getDecorView();
        DataStandIn.until(() -> DataStandIn.texts(root).contains("你的文章已通过审核"));
        View unread = page.findViewById(R.id.msg_unread);
        // The dot must be visible before 一键已读 is tapped, or the later check that it is gone would
        // prove nothing.
        assertEquals(View.VISIBLE, unread.getVisibility());

        StartSupport.tapText(root, "一键已读");
        DataStandIn.until(() -> "消息已全部标为已读".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("消息已全部标为已读", ShadowToast.getTextOfLatestToast());
        // Passes for either INVISIBLE or GONE.
        assertTrue(page.findViewById(R.id.msg_unread).getVisibility() != View.VISIBLE);
    }

    @Test
    public void theTitlesDeleteRemovesTheStationMessages() throws Exception {
        MyMsgActivity page = signedInMessages();
        View root = page.getWindow().getDecorView();
        DataStandIn.until(() -> DataStandIn.texts(root).contains("你的文章已通过审核"));

        // delete ticks the messages, delete again asks, OK sends their ids (UserDone.aspx kind=19, id=801)
        StartSupport.tap(page.findViewById(com.deesport.R.id.n0));
        // Lets the first tap's selection settle before the second tap asks to delete.
        StartSupport.settle(0.5);
        StartSupport.tap(page.findViewById(com.deesport.R.id.n0));
        DataStandIn.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's button is found by the app's ok string, so the test follows that resource's
        // text.
        StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.ok));
        DataStandIn.until(() -> !DataStandIn.texts(root).contains("你的文章已通过审核"));
        assertFalse(DataStandIn.texts(root).contains("你的文章已通过审核"));
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        // Message 801 must be the only id in the last kind=19 post.
        assertEquals("801", deletedIds());
    }

    @Test
    public void theNotifyTabListsTheForumNoticesAndTheTitlesDeleteRemovesThem() throws Exception {
        MyMsgActivity page = signedInMessages();
        View root = page.getWindow().getDecorView();
        // The search is kept within the tab layout so the tap hits the tab labelled qiuba_notify,
        // not other text with the same words.
        StartSupport.tapText(page.findViewById(R.id.tabLayout), page.getString(R.string.qiuba_notify));
        DataStandIn.until(() -> DataStandIn.texts(root).contains("赞同了你的文章"));
        assertTrue(DataStandIn.texts(root).contains("老张看球"));

        // the title's delete ticks every notice (its tick's 选择 picture turns 已选); delete again asks, OK sends their ids (UserDone.aspx kind=19, id=802)
        View notices = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyNotifyFragment).findFirst().get().requireView();
        // Before the delete, the tick must show the off picture and not the on one.
        assertTrue(shows(notices.findViewById(R.id.iv_sel), R.drawable.my_sel_tick_off, R.drawable.my_sel_tick_on));
        StartSupport.tap(page.findViewById(com.deesport.R.id.n0));
        // The null check allows for the row not being bound yet when the wait begins.
        DataStandIn.until(() -> notices.findViewById(R.id.iv_sel) != null && notices.findViewById(R.id.iv_sel).isSelected());
        assertTrue(notices.findViewById(R.id.iv_sel).isSelected());
        assertTrue(shows(notices.findViewById(R.id.iv_sel), R.drawable.my_sel_tick_on, R.drawable.my_sel_tick_off));
        StartSupport.tap(page.findViewById(com.deesport.R.id.n0));
        DataStandIn.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        StartSupport.tapText(ask.getWindow().getDecorView(), page.getString(R.string.ok));
        DataStandIn.until(() -> !DataStandIn.texts(root).contains("赞同了你的文章"));
        assertFalse(DataStandIn.texts(root).contains("赞同了你的文章"));
        // Notice 802 must be the only id in the last kind=19 post.
        assertEquals("802", deletedIds());
    }

    /** The picture a tick shows is the word picture {@code shown}, not {@code other}. */
    private static boolean shows(View tick, int shown, int other) {
        // getCurrent() resolves a state-dependent drawable to the picture now drawn. A tick whose
        // drawable is not bitmap-backed fails with a ClassCastException.
        Bitmap drawn = ((BitmapDrawable) ((ImageView) tick).getDrawable().getCurrent()).getBitmap();
        // Pixel equality via sameAs is required in both directions. If the two resources had
        // identical bitmaps, the result would always be false.
        return ((BitmapDrawable) tick.getContext().getDrawable(shown)).getBitmap().sameAs(drawn)
                && !((BitmapDrawable) tick.getContext().getDrawable(other)).getBitmap().sameAs(drawn);
    }

    /** The ids the last delete posted (UserDone.aspx?kind=19&id=...). */
    private static String deletedIds() throws Exception {
        // Keeps the posts to /UserDone.aspx (any letter case) with kind=19. reduce keeps the last
        // one, and none at all throws an AssertionError; the value returned is that post's id
        // query.
        return StartSupport.server().posted().stream().filter(p -> p.path.equalsIgnoreCase("/UserDone.aspx")
                && "19".equals(p.query.get("kind"))).reduce((a, b) -> b).orElseThrow(AssertionError::new).query.get("id");
    }

    /** Signed in, the messages screen that the My tab's message route opens. */
    private static MyMsgActivity signedInMessages() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        DataStandIn.until(LoginManager::isLoggedIn);
        Activity myTab = Robolectric.buildActivity(Activity.class).setup().get();
        // Routes Route.Message directly instead of going through the tab's view model.
        RouteHelper.INSTANCE.route(myTab, Route.Message.INSTANCE);
        return Robolectric.buildActivity(MyMsgActivity.class, shadowOf(myTab).getNextStartedActivity()).setup().get();
    }
}

package com.braviro.mobile.score.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.model.base.BaseGroupInfo;
import com.braviro.mobile.score.model.base.BaseUserInfo;
import com.braviro.mobile.score.model.qiuyou.GroupChatMessage;
import com.braviro.mobile.score.model.qiuyou.UserMessageItem;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.viewmodel.qiuyou.QyMsgVM;
import com.braviro.mobile.score.viewmodel.qiuyou.QyMsgVMFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The routes of the circles tab's conversations list (the view model QyMsgFragment builds with
 * QyMsgVMFactory): the screen observing it hands each route to RouteHelper, as BaseFragment's
 * routeObserver does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class CircleRoutesTest {
    private AppCompatActivity activity;
    private ShadowActivity shadow;
    private QyMsgVM viewModel;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadow = shadowOf(activity);
        viewModel = new QyMsgVMFactory(activity.getApplication()).create(QyMsgVM.class);
        viewModel.routeEvent().observe(activity, route -> RouteHelper.route(activity, route));
    }

    @Test
    public void aConversationRowOpensItsChat() {
        GroupChatMessage circle = new GroupChatMessage(0, new BaseGroupInfo(100, "蓝月球迷圈", ""), "", false, 0, false,
                0, 0, 0, false, false, null, false, 1);
        viewModel.createMatchItem(circle).refresh();
        Intent chat = shadow.getNextStartedActivity();
        assertEquals("com.braviro.mobile.score.activity.qiuyou.QyChatSceneActivity", chat.getComponent().getClassName());
        assertTrue(chat.getBooleanExtra("isGroupChat", false));
        assertEquals(100, chat.getIntExtra("chatTargetId", 0));

        UserMessageItem friend = new UserMessageItem(0, new BaseUserInfo(20001, "Ozil11", ""), "", false, false, null, false, 2);
        viewModel.createGuessItem(friend).submit();
        chat = shadow.getNextStartedActivity();
        assertEquals(false, chat.getBooleanExtra("isGroupChat", true));
        assertEquals(20001, chat.getIntExtra("chatTargetId", 0));
    }

    /** The search and create row: the circle search and a new circle (type 1, no circle yet); a bare Close still leaves. */
    @Test
    public void theSearchAndCreateRowOpenTheirScreens() {
        viewModel.getBlockCallback().open();
        Intent search = shadow.getNextStartedActivity();
        assertEquals("com.braviro.mobile.score.activity.qiuyou.QySearchCommonActivity", search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("KEY_PAGE_TYPE", 0));

        viewModel.getBlockCallback().close();
        Intent create = shadow.getNextStartedActivity();
        assertEquals("com.braviro.mobile.score.activity.qiuyou.QyCreateGroupActivity", create.getComponent().getClassName());
        assertEquals(1, create.getIntExtra("KEY_GROUP_TYPE", 0));
        assertTrue(!activity.isFinishing());

        RouteHelper.route(activity, Route.Close.Companion);
        assertTrue(activity.isFinishing());
    }
}

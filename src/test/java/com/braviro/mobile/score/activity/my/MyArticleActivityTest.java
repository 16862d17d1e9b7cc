package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVM;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVMFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user's published articles, opened from the My tab's article cell: the "all" tab lists usercenter kind=1. */
@RunWith(RobolectricTestRunner.class)
public class MyArticleActivityTest {

    @Test
    public void listsTheUsersArticles() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        DataStandIn.until(LoginManager::isLoggedIn);

        MyHomepageVM tab = new MyHomepageVMFactory(RuntimeEnvironment.getApplication(), null).create(MyHomepageVM.class);
        tab.onArticleClick();
        Intent opened = ((Route.IntentRoute) tab.getRouteEvent().getValue()).getIntent();
        MyArticleActivity page = Robolectric.buildActivity(MyArticleActivity.class, opened).setup().get();
        View root = page.getWindow().getDecorView();
        DataStandIn.until(() -> DataStandIn.texts(root).contains("我的西甲观赛笔记"));

        String rows = DataStandIn.texts(root).toString();
        assertTrue(rows, rows.contains("我的西甲观赛笔记"));
        assertTrue(rows, rows.contains("西甲吧"));
    }
}

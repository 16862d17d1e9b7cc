package com.braviro.mobile.score.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.braviro.mobile.score.activity.more.SingleFragmentActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The promotion panel (PromotionPanelFragment in a SingleFragmentActivity), as a circle's manager
 * page (Route.GroupRoute) and the My page (Route.Promotion) open it: the panel shows the packages the
 * stand-in's usercenter kind=19 gives, the first one alone for anything but a bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class PromotionRoutesTest {

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Starts the panel from its intent and gives back its view model. */
    private static PromotionPanelViewModel panel(Intent intent, StringBuilder shown) throws Exception {
        assertEquals(SingleFragmentActivity.class.getName(), intent.getComponent().getClassName());
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        StartSupport.settle(2);
        shown.append(texts(activity.findViewById(android.R.id.content)));
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        return new ViewModelProvider(fragment).get(PromotionPanelViewModel.class);
    }

    private static void login() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
    }
    @Test
    public void thePromotionRouteOpensTheUsersOwnPanel() throws Exception {
        login();
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouteHelper.route(from, Route.Promotion.INSTANCE);

        StringBuilder shown = new StringBuilder();
        PromotionPanelViewModel viewModel = panel(shadowOf(from).getNextStartedActivity(), shown);
        assertEquals(1, viewModel.getPromoType());
        assertEquals(LoginManager.getUserId3(), viewModel.getTeamId());
        assertTrue(shown.toString(), shown.toString().contains("首页推荐位(3)"));
    }
}

package com.braviro.mobile.score.activity.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.server.StandInServer;

/** Binding a withdrawal account, opened as the account security screen opens it ("tiXian", "1^1^1"). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class AccountBindingActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Test
    public void offersTheServersBanksAndAsksForAProvinceBeforeACity() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AccountBindingActivity.class)
                .putExtra("KEY_PAGE_FROM", "tiXian").putExtra("KEY_PAGE_DATA", "1^1^1");
        AccountBindingActivity activity = Robolectric.buildActivity(AccountBindingActivity.class, intent).setup().get();
        StartSupport.settle(3);

        StartSupport.tap(activity.findViewById(R.id.tv_bank_select));
        StartSupport.settle(3);
        ListView banks = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(2, banks.getAdapter().getCount());
        assertEquals("工商银行", banks.getAdapter().getItem(0));
        ShadowDialog.getLatestDialog().dismiss();

        StartSupport.tap(activity.findViewById(R.id.tv_city_select));
        StartSupport.settle(3);
        assertEquals(activity.getString(R.string.account_binding_sel_city_error), ShadowToast.getTextOfLatestToast());
    }

    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

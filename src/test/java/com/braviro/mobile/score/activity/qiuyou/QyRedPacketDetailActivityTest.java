package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A red packet's detail, as a red-packet message in the chat opens it (packet id, the row's type as
 * source): whose packet it is and who grabbed how much, from the stand-in. Packet 501 is tester's in
 * circle 100; its other members grabbed from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class QyRedPacketDetailActivityTest {

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void showsWhosePacketAndWhoGrabbedIt() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(2);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), QyRedPacketDetailActivity.class);
        intent.putExtra("id", 501);
        intent.putExtra("single_integer_tag", 13);
        QyRedPacketDetailActivity activity = Robolectric.buildActivity(QyRedPacketDetailActivity.class, intent).setup().get();
        StartSupport.settle(2);

        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("tester的红包|") && shown.contains("恭喜发财，一起看球|"));
        assertTrue(shown, shown.contains("小李|") && shown.contains("老王|"));
    }
}

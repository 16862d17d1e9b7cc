package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Inviting friends to a circle: the page shows its three share rows, and its search box opens the
 * member search in invite mode (type 2) for the circle.
 */
@RunWith(RobolectricTestRunner.class)
public class QyInviteFriendActivityTest {

    @Test
    public void theSearchBoxOpensTheInviteSearchForTheCircle() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(2);

        QyInviteFriendActivity page = Robolectric.buildActivity(QyInviteFriendActivity.class,
                QyInviteFriendActivity.createIntent(ApplicationProvider.getApplicationContext(), 100)).setup().get();
        assertEquals("QQ好友", ((TextView) page.findViewById(R.id.cl_qq).findViewById(com.deesport.R.id.bb2)).getText().toString());
        assertEquals("邀请微信好友加入圈子", ((TextView) page.findViewById(R.id.cl_wechat).findViewById(com.deesport.R.id.ast)).getText().toString());

        page.findViewById(R.id.search_btn).performClick();
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(QySearchCommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(QySearchCommonActivity.PAGE_TYPE_INVITE, next.getIntExtra("KEY_PAGE_TYPE", 0));
        assertEquals(100, next.getIntExtra("groupId", 0));
    }
}

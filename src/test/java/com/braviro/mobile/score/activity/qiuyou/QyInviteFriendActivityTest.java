package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * Inviting friends to a circle: the page shows its three share rows, and its search box opens the
 * member search in invite mode (type 2) for the circle; a user found there is invited with a message
 * (QySendInviteJoinActivity).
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

        StartSupport.tap(page.findViewById(R.id.search_btn));
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(QySearchCommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(QySearchCommonActivity.PAGE_TYPE_INVITE, next.getIntExtra("KEY_PAGE_TYPE", 0));
        assertEquals(100, next.getIntExtra("groupId", 0));
    }

    /** The invite search of circle 100 (kind=8): a name no user's holds shows the code's not-found text, the member 老王 reads 已加入 on the white row, "purple" finds Purple24; its invite button opens the form: an empty message gets the code's message, a message is sent (kind=20, user 7202, circle 100) and the form closes. */
    @Test
    public void aUserFoundIsInvitedWithAMessage() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(() -> LoginManager.hasGroup(100));
        LoginManager.selectGroup(100); // the circle's chat selects it (QyChatSceneActivity), under its invite page
        QySearchCommonActivity search = Robolectric.buildActivity(QySearchCommonActivity.class, QySearchCommonActivity.createIntent(
                ApplicationProvider.getApplicationContext(), QySearchCommonActivity.PAGE_TYPE_INVITE, 100)).setup().get();
        ((EditText) search.findViewById(com.deesport.R.id.ib)).setText("nobody");
        StartSupport.tap(search.findViewById(com.deesport.R.id.b_o));
        TextView none = search.findViewById(com.deesport.R.id.tv_result);
        StartSupport.until(none::isShown);
        assertTrue(none.isShown() && search.getString(R.string.notFoundUser).contentEquals(none.getText()));
        assertEquals(search.getString(R.string.notFoundUser), ShadowToast.getTextOfLatestToast()); // the server's word, toasted
        // a member (老王) gets 已加入, which reads on the white row
        ((EditText) search.findViewById(com.deesport.R.id.ib)).setText("老王");
        StartSupport.tap(search.findViewById(com.deesport.R.id.b_o));
        TextView joined = search.findViewById(R.id.btn_invite);
        StartSupport.until(() -> joined.isShown() && "已加入".contentEquals(joined.getText()));
        int row = ((ColorDrawable) search.findViewById(R.id.layout_search_result).getBackground()).getColor();
        assertTrue(ColorUtils.calculateContrast(joined.getCurrentTextColor(), row) >= 4.5);
        ((EditText) search.findViewById(com.deesport.R.id.ib)).setText("purple");
        StartSupport.tap(search.findViewById(com.deesport.R.id.b_o));
        View found = search.findViewById(R.id.btn_invite);
        StartSupport.until(() -> found.isShown() && "邀请".contentEquals(((TextView) found).getText()));
        assertTrue(StartSupport.screenText(search.getWindow().getDecorView()).contains("Purple24|"));
        assertEquals("已找到该用户", ShadowToast.getTextOfLatestToast());
        StartSupport.tap(found);
        Intent next = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(QySendInviteJoinActivity.class.getName(), next.getComponent().getClassName());

        QySendInviteJoinActivity form = Robolectric.buildActivity(QySendInviteJoinActivity.class, next).setup().get();
        View root = form.getWindow().getDecorView();
        StartSupport.tapText(root, "发送");
        assertEquals("请输入邀请信息", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        ((EditText) form.findViewById(R.id.et_info)).setText("一起看球");
        StartSupport.tapText(root, "发送");
        StartSupport.until(form::isFinishing);
        assertTrue(form.isFinishing());
    }

    /** Several names hold 球王: the invite search finds the user whose whole name it is, 球王 (501), not 球王老李, whatever the disk's order. */
    @Test
    public void aWholeNameFindsItsOwnerBeforeLongerNames() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(() -> LoginManager.hasGroup(100));
        LoginManager.selectGroup(100);
        QySearchCommonActivity search = Robolectric.buildActivity(QySearchCommonActivity.class, QySearchCommonActivity.createIntent(
                ApplicationProvider.getApplicationContext(), QySearchCommonActivity.PAGE_TYPE_INVITE, 100)).setup().get();
        ((EditText) search.findViewById(com.deesport.R.id.ib)).setText("球王");
        StartSupport.tap(search.findViewById(com.deesport.R.id.b_o));
        TextView name = search.findViewById(R.id.layout_search_result).findViewById(com.deesport.R.id.b4t);
        StartSupport.until(() -> name.isShown());
        assertEquals("球王", name.getText().toString());
    }
}

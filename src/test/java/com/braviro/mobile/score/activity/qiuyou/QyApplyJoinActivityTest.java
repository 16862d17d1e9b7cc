package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.win007.com.webchat.ChatDao;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.chat.ChatServer;

/**
 * Applying to join a circle: on the join page of a circle the user is not in (join type 0: the
 * owner checks applications) 加入 opens the application screen; sending the reason posts the
 * application (qiufans kind=4) and the stand-in's answer 0 (waiting for the owner) closes the
 * screen with the result the join page waits for. The join page's strip (QyHorizonUserListFragment)
 * lists the circle's owner and managers; a face opens that user's homepage.
 */
@RunWith(RobolectricTestRunner.class)
public class QyApplyJoinActivityTest {
    private ChatServer chat;

    @After
    public void stop() throws Exception {
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        if (chat != null) chat.stop(1000);
    }

    @Test
    public void theApplicationIsSentAndTheScreenClosesWithTheAnswer() throws Exception {
        chat = StartSupport.chat(); // the start's: tester owns circle 100
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        long end = System.currentTimeMillis() + 60000;
        while (ChatDao.getInstance().getRealm() == null || !LoginManager.hasGroup(100)) {
            assertTrue("no login", System.currentTimeMillis() < end);
            StartSupport.settle(0.1);
        }

        Intent page = QyJoinGroupActivity.newIntent(ApplicationProvider.getApplicationContext(), 52013, false, 0);
        QyJoinGroupActivity join = Robolectric.buildActivity(QyJoinGroupActivity.class, page).setup().get();
        StartSupport.settle(2);
        StartSupport.tap(join.findViewById(R.id.stv_join));
        StartSupport.settle(0.5);
        ShadowActivity.IntentForResult apply = Shadows.shadowOf(join).getNextStartedActivityForResult();
        assertEquals(QyApplyJoinActivity.class.getName(), apply.intent.getComponent().getClassName());
        assertEquals(52013, apply.intent.getIntExtra("groupId", 0));

        QyApplyJoinActivity screen = Robolectric.buildActivity(QyApplyJoinActivity.class, apply.intent).setup().get();
        EditText reason = screen.findViewById(R.id.et_info);
        reason.setText("  老球迷，想一起看球  ");
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        end = System.currentTimeMillis() + 60000;
        while (!screen.isFinishing()) {
            assertTrue("the screen did not close", System.currentTimeMillis() < end);
            StartSupport.settle(0.1);
        }
        assertEquals(10001, Shadows.shadowOf(screen).getResultCode());
        assertEquals(0, Shadows.shadowOf(screen).getResultIntent().getIntExtra("dealResult", -1));
    }

    /** A member's join page (as the circle's code or a search result opens it): the circle the chat sync stored him in reads 已加入. */
    @Test
    public void aMembersJoinPageShowsHeHasJoined() throws Exception {
        chat = new ChatServer(ChatServer.DEFAULT_PORT);
        chat.getStore().addGroup(52013, "江城夜猫圈");
        chat.getStore().addMember(52013, 10086, "tester", 0);
        chat.start();
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // the login is done (the circles' login event seen) and the chat sync has stored him in the circle
        StartSupport.until(() -> LoginManager.loggedIn
                && ChatDao.getInstance().getRealm() != null && ChatDao.getInstance().queryMembers(52013).size() == 1);
        assertTrue("login and chat sync", LoginManager.loggedIn && ChatDao.getInstance().queryMembers(52013).size() == 1);

        QyJoinGroupActivity join = Robolectric.buildActivity(QyJoinGroupActivity.class,
                QyJoinGroupActivity.newIntent(ApplicationProvider.getApplicationContext(), 52013, false, 0)).setup().get();
        TextView button = join.findViewById(R.id.stv_join);
        StartSupport.until(() -> join.getString(R.string.qy_joined).contentEquals(button.getText()));
        assertEquals(join.getString(R.string.qy_joined), button.getText().toString());
    }

    @Test
    public void aBlankReasonIsRefusedAndTheScreenStays() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // the screen is for a signed-in user and closes itself on resume without one
        StartSupport.until(() -> LoginManager.getCurrentUser() != null);
        QyApplyJoinActivity screen = Robolectric.buildActivity(QyApplyJoinActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), QyApplyJoinActivity.class).putExtra("groupId", 52013))
                .setup().get();
        EditText reason = screen.findViewById(R.id.et_info);
        reason.setText("   ");
        reason.onEditorAction(EditorInfo.IME_ACTION_SEND);
        StartSupport.settle(1);
        assertEquals(screen.getString(R.string.pleaseInputVerifyInfo), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The join page (as hot circles and a search result open it): its strip lists the circle's owner first, then the vice master (qiufans kind=25, roles 1 and 3); 老王 tapped opens his homepage. */
    @Test
    public void theJoinPagesStripListsTheCirclesManagersAndAFaceOpensTheirPage() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(() -> LoginManager.getUserId3() == 10086);
        QyJoinGroupActivity join = Robolectric.buildActivity(QyJoinGroupActivity.class,
                QyJoinGroupActivity.newIntent(ApplicationProvider.getApplicationContext(), 52013, false, 0)).setup().get();
        View strip = join.findViewById(R.id.fl_master);
        StartSupport.until(() -> textView(strip, "阿杰") != null);
        String shown = StartSupport.screenText(strip);
        assertTrue(shown, shown.contains("老王|" + join.getString(R.string.groupOwner) + "|阿杰|" + join.getString(R.string.groupViceMaster) + "|"));

        View face = textView(strip, "老王");
        while (face.getId() != com.deesport.R.id.kb) face = (View) face.getParent();
        StartSupport.tap(face);
        Intent next = Shadows.shadowOf(join).getNextStartedActivity();
        assertEquals(com.braviro.mobile.score.activity.my.HisHomepageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(20002, next.getIntExtra("KEY_USER_ID", 0));
        View his = Robolectric.buildActivity(com.braviro.mobile.score.activity.my.HisHomepageActivity.class, next).setup().get().getWindow().getDecorView();
        StartSupport.until(() -> textView(his, "夜猫子看球") != null);
        assertTrue(StartSupport.screenText(his), textView(his, "老王") != null && textView(his, "测试用户") == null);
    }
}

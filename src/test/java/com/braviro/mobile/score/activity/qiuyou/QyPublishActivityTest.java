package com.braviro.mobile.score.activity.qiuyou;

import static com.braviro.mobile.score.app.StartSupport.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import android.win007.com.webchat.ChatDao;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.qiuba.QiubaScreensTest;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.common.UrlIntentResolver;
import com.braviro.mobile.score.model.qiuyou.QyBaseMatch;
import com.braviro.mobile.score.model.qiuyou.QyBaseTeamInfo;
import com.braviro.mobile.score.model.qiuyou.QyFootballMatch;
import com.braviro.mobile.score.model.qiuyou.QyFootballTeamInfo;
import com.braviro.mobile.score.model.qiuyou.QyHandicap;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.widget.CustomTopTitle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import standin.chat.ChatServer;
import standin.server.StandInServer;

/**
 * Publishing an article to a circle, opened as the article list's write button opens it
 * (Route.InfoIndexRoute through RouteHelper). The prices come from the article settings that the
 * chat server sends with the sync after login. Without the rule ticked, or with an empty title, the form is refused with the code's message; the filled form, the
 * match the chooser hands back and the pick go to the stand-in (qiufans/done.aspx kind=35), the
 * form closes and the circle's chat shows the article with the publish time of the answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class QyPublishActivityTest {

    private ChatServer chat;

    @Before
    public void startChat() {
        chat = new ChatServer(ChatServer.DEFAULT_PORT);
        chat.start();
    }

    @After
    public void stopChat() throws Exception {
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        chat.stop(1000);
    }

    private static QyFootballMatch match() {
        return new QyFootballMatch(new QyBaseMatch(7001, 0, 1765800000L, 36, "英超"), 1765800000L,
                new QyFootballTeamInfo(new QyBaseTeamInfo(1, "阿森纳", 0, 0), 0, 0),
                new QyFootballTeamInfo(new QyBaseTeamInfo(2, "切尔西", 0, 0), 0, 0),
                new QyHandicap(0.5f, 2.5f), false);
    }

    private static void signIn() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
    }

    private static ActivityController<QyPublishActivity> openForm() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.route(list, new Route.InfoIndexRoute(100));
        return Robolectric.buildActivity(QyPublishActivity.class, shadowOf(list).getNextStartedActivity()).setup();
    }

    /** The form's 《圈子文章规则》 opens the circle article of the rules (article 10801479), as the server gives it. */
    @Test
    public void theRulesLinkOpensTheRulesArticle() throws Exception {
        signIn();
        QyPublishActivity form = openForm().get();
        StartSupport.settle(1);

        StartSupport.scrollTo(form.findViewById(R.id.tv_rule));
        StartSupport.tap(form.findViewById(R.id.tv_rule));
        Intent opened = shadowOf(form).getNextStartedActivity();
        assertEquals(QyArticleDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(10801479, opened.getIntExtra("articleId", 0));
        QyArticleDetailActivity rules = Robolectric.buildActivity(QyArticleDetailActivity.class, opened).setup().get();
        assertTrue(StartSupport.shownText(rules.findViewById(android.R.id.content), "圈子文章规则") != null);
    }

    /** Leaving a begun article asks first; once confirmed, what was typed is kept and the next form starts with it. */
    @Test
    public void aBegunArticleLeftIsKeptForTheNextForm() throws Exception {
        signIn();
        ActivityController<QyPublishActivity> first = openForm();
        StartSupport.settle(1);
        ((EditText) first.get().findViewById(R.id.et_title)).setText("半场再战");

        first.get().onBackPressed();
        assertFalse("left without asking", first.get().isFinishing());
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), first.get().getString(R.string.ok));
        StartSupport.until(first.get()::isFinishing);
        first.pause().stop().destroy();

        QyPublishActivity second = openForm().get();
        StartSupport.settle(1);
        assertEquals("半场再战", ((EditText) second.findViewById(R.id.et_title)).getText().toString());
    }

    /** The gallery's pick (the add tile, 选择照片, the picked picture) shows on the form, with its delete mark, before the add tile. */
    @Test
    public void aPickedPictureShowsOnTheForm() throws Exception {
        signIn();
        QyPublishActivity form = openForm().get();
        StartSupport.settle(1);

        QiubaScreensTest.pickPicture(form);
        RecyclerView images = form.findViewById(R.id.recyclerView);
        assertTrue(images.getChildAt(0).findViewById(R.id.iv_del).isShown());
        assertFalse(images.getChildAt(1).findViewById(R.id.iv_del).isShown());
    }

    @Test
    public void anEmptyTitleIsRefusedAndTheFilledArticleIsSentAndTheFormCloses() throws Exception {
        StandInServer server = StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // The chat sync after login brings the article settings (stubs/data/ws.socket.example/settings.pbtxt).
        StartSupport.until(() -> LoginManager.isLoggedIn() && ChatDao.getInstance().getArticleSetting() != null);

        QyPublishActivity form = openForm().get();
        StartSupport.settle(1);
        CustomTopTitle title = form.findViewById(R.id.ctt_title);

        // The rule comes before every field.
        StartSupport.tap(title.getViewButtonRight());
        StartSupport.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(form.getString(R.string.qy_article_rule_tips), ShadowToast.getTextOfLatestToast());
        StartSupport.tap(form.findViewById(R.id.ctv_rule_desc));
        StartSupport.settle(0.5);
        StartSupport.tap(title.getViewButtonRight());
        StartSupport.until(() -> form.getString(R.string.qy_title_cannot_null).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(form.getString(R.string.qy_title_cannot_null), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.et_title)).setText("周末英超前瞻");
        ((EditText) form.findViewById(R.id.et_free_content)).setText("主队近况好");
        ((EditText) form.findViewById(R.id.et_pay_content)).setText("看好主胜");
        // The guess bar's "choose a match" opens the chooser for a result; its pick comes back as code 1000.
        StartSupport.tap(form.findViewById(R.id.stv_choose_match));
        ShadowActivity.IntentForResult chooser = shadowOf(form).getNextStartedActivityForResult();
        assertEquals("com.braviro.mobile.score.activity.qiuyou.QyMatchFilterActivity", chooser.intent.getComponent().getClassName());
        shadowOf(form).receiveResult(chooser.intent, 1000, new Intent().putExtra("match", match()));
        StartSupport.until(() -> form.findViewById(R.id.tv_home_win).isShown());
        StartSupport.tap(form.findViewById(R.id.tv_home_win));
        ViewGroup prices = form.findViewById(R.id.ll_money);
        StartSupport.until(() -> prices.getChildCount() > 0);
        assertEquals("20", ((TextView) prices.getChildAt(0)).getText().toString());
        StartSupport.tap(prices.getChildAt(0));
        StartSupport.settle(0.5);

        StartSupport.tap(title.getViewButtonRight());
        StartSupport.until(form::isFinishing);
        assertTrue("the form did not close", form.isFinishing());
        StandInServer.Posted sent = server.posted().stream()
                .filter(p -> p.path.endsWith("qiufans/done.aspx") && "35".equals(p.query.get("kind")))
                .findFirst().orElseThrow(AssertionError::new);
        String body = sent.bodyText();
        for (String part : new String[]{"groupid|100", "subballkind|1", "sid|7001", "title|周末英超前瞻", "info|主队近况好",
                "info2|看好主胜", "money|20", "goal|0.5", "buy|1"}) {
            String[] nameValue = part.split("\\|");
            assertTrue(part + " not sent", body.contains("name=\"" + nameValue[0] + "\"\r\nContent-Length: "
                    + nameValue[1].getBytes(StandardCharsets.UTF_8).length + "\r\n\r\n" + nameValue[1] + "\r\n")
                    || body.contains("name=\"" + nameValue[0] + "\"\r\n\r\n" + nameValue[1] + "\r\n"));
        }

        // the circle's chat shows the article message with the publish time the answer gave (2026-12-15 10:00:00)
        Intent chatIntent = UrlIntentResolver.getUrlIntent(form, "/ballfriends/conversation/group/100");
        QyChatSceneActivity chatPage = Robolectric.buildActivity(QyChatSceneActivity.class, chatIntent).setup().get();
        StartSupport.shownText(chatPage.getWindow().getDecorView(), "Weekend preview");
        TextView time = chatPage.findViewById(R.id.tv_article_extend_time);
        assertTrue(time == null ? "no time" : time.getText().toString(), time != null && time.getText().toString().matches("发布于(2026年)?12月15日  10:00"));
    }
}

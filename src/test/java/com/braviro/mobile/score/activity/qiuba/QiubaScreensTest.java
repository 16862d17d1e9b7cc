package com.braviro.mobile.score.activity.qiuba;

import static com.braviro.mobile.score.app.StartSupport.tapText;
import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common.UrlIntentResolver;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.StandInServer.Posted;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.model.qiuba.QiubaSyncModel;
import com.braviro.mobile.score.topped.LoginManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** The forum's screens, opened by their own intents, on the stand-in server's data in stubs/data. */
@RunWith(RobolectricTestRunner.class)
public class QiubaScreensTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    /** The ranking as the /forum/ranking link opens it: each row's user, counts and follow mark. */
    @Test
    public void userRankShowsTheServersRanking() throws Exception {
        Activity activity = Robolectric.buildActivity(QiubaUserRankActivity.class,
                UrlIntentResolver.getUrlIntent(ApplicationProvider.getApplicationContext(), "/forum/ranking")).setup().get();
        View root = activity.findViewById(android.R.id.content);
        until(() -> texts(root).contains("Ozil11"));
        // Each row: the user, the fans the server counted, and the follow mark it sent.
        assertEquals(Arrays.asList("Ozil11", "这个人很懒，什么都没留下", "粉丝：5", "近10场查看14", "+ 关注",
                "Highbury", "这个人很懒，什么都没留下", "粉丝：2", "近10场查看9", "已关注"), texts(root.findViewById(R.id.recyclerView)).subList(0, 10));

        // Following the first user: the server's answer marks that row, the other stays as it was.
        tapText(root, "+ 关注");
        until(() -> !texts(root).contains("+ 关注"));
        assertEquals("已关注", texts(root.findViewById(R.id.recyclerView)).get(4));
        new com.braviro.mobile.score.repository.user.PromptRepository().followUser(7002, false, 1).blockingGet(); // the run's follows as they were
    }

    /** The bars of one kind, as the forum tab's kind menu opens them (Route.BarMenu). */
    @Test
    public void moreBarsShowTheServersBarsOfTheKind() throws Exception {
        Activity from = Robolectric.buildActivity(QiubaUserRankActivity.class).setup().get();
        RouteHelper.route(from, new Route.BarMenu(1, "Football", "1^Football!2^Basketball"));
        Activity activity = Robolectric.buildActivity(QiubaMoreBarActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        View root = activity.findViewById(android.R.id.content);
        // The list loads when the page first shows (BaseFragment's first load pulls it).
        until(() -> texts(root).contains("Arsenal Bar"));
        assertTrue(texts(root).toString(), texts(root).containsAll(Arrays.asList("Football", "Arsenal Bar", "1200", "2", "Premier League Bar", "860")));
        // Bar 102's row names it as its home does, and opens that home.
        tapText(root, "Premier League Bar");
        assertEquals(102, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));
    }

    /** A bar's member statistics: the latest-10 page shows each member's posts and views. */
    @Test
    public void memberStatisticsShowTheServersCounts() throws Exception {
        Activity activity = Robolectric.buildActivity(QiubaMemberStatisticsActivity.class,
                QiubaMemberStatisticsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), 101)).setup().get();
        View root = activity.findViewById(android.R.id.content);
        until(() -> texts(root).contains("Ozil11"));
        assertTrue(texts(root).toString(), texts(root).containsAll(Arrays.asList("Ozil11", "发布 24 篇，被查看 310 次", "NorthBank")));
    }

    /** The cross-posting chooser (the publish page's sync row opens it): the user's bars, one more ticked, OK hands both back. */
    @Test
    public void crossPostingChooserHandsBackTheTickedBars() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        until(LoginManager::isLoggedIn);
        Activity from = Robolectric.buildActivity(QiubaUserRankActivity.class).setup().get();
        RouteHelper.route(from, new Route.QiubaSync(101, new ArrayList<>()));
        Activity chooser = Robolectric.buildActivity(QiubaChooseSyncActivity.class,
                shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
        View root = chooser.findViewById(android.R.id.content);
        // The list loads when the page first shows: the bars the user owns and manages (kind=21).
        until(() -> texts(root).contains("Premier League Bar"));
        assertTrue(texts(root).toString(), texts(root).contains("Arsenal Bar"));

        tapText(root, "Premier League Bar");
        idleMainLooper();
        StartSupport.tap(chooser.findViewById(R.id.ctt_title).findViewById(com.deesport.R.id.mw));
        idleMainLooper();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        List<Integer> ids = new ArrayList<>();
        for (Object m : shadowOf(chooser).getResultIntent().getParcelableArrayListExtra("modelList")) {
            ids.add(((QiubaSyncModel) m).getQiuba().getBaId());
        }
        assertEquals(Arrays.asList(101, 102), ids);
    }

    /** The forum search: the server's bars, each with its page's brief, and users at first, then the bars whose name holds the typed text; none, an empty list. */
    @Test
    public void searchShowsTheBarsForTheTypedName() throws Exception {
        Activity from = Robolectric.buildActivity(QiubaUserRankActivity.class).setup().get();
        RouteHelper.route(from, Route.SearchRoute.INSTANCE);
        Activity search = Robolectric.buildActivity(QiubaSearchActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View root = search.findViewById(android.R.id.content);
        until(() -> texts(root).contains("Arsenal Bar"));
        assertTrue(texts(root).toString(), texts(root).containsAll(Arrays.asList("Ozil11", "Gunners talk")));

        ((EditText) search.findViewById(R.id.cet)).setText("Ars");
        until(() -> texts(root).contains("Arsenal Women Bar"));
        assertTrue(texts(root).toString(), !texts(root).contains("Ozil11") && texts(root).contains("Arsenal Bar"));
        // its clear button draws its 清除 picture unscaled, the word about the field's text size
        ImageView clear = search.findViewById(R.id.iv_delete);
        until(() -> clear.isShown() && clear.getHeight() > 0);
        assertTrue(clear.getHeight() + "", clear.getHeight() >= clear.getDrawable().getIntrinsicHeight());

        ((EditText) search.findViewById(R.id.cet)).setText("lakers");
        until(() -> texts(root).contains("Lakers Bar"));
        assertTrue(texts(root).toString(), !texts(root).contains("Arsenal Bar") && !texts(root).contains("Arsenal Women Bar"));
        RecyclerView list = root.findViewById(R.id.recyclerView);
        ((EditText) search.findViewById(R.id.cet)).setText("Chelsea");
        until(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(texts(root).toString(), list.getAdapter().getItemCount() == 0 && !texts(root).contains("Lakers Bar"));

        // the 我 tab lists the users whose name holds the typed text (pubs.aspx qt=8)
        ((EditText) search.findViewById(R.id.cet)).setText("球迷");
        StartSupport.tap(search.findViewById(R.id.tv_type_user));
        until(() -> texts(root).contains("球迷甲"));
        assertTrue(texts(root).toString(), texts(root).contains("球迷乙") && !texts(root).contains("测试用户"));
    }

    /** Reporting a topic: a reason tapped into the note, submit sends it with the reported object. */
    @Test
    public void reportSendsTheNoteWithTheObject() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        until(LoginManager::isLoggedIn);
        Activity from = Robolectric.buildActivity(QiubaUserRankActivity.class).setup().get();
        RouteHelper.route(from, new Route.Report(1, 7002, 5001, "Ozil11", "Derby preview"));
        Activity report = Robolectric.buildActivity(QiubaReportActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View root = report.findViewById(android.R.id.content);
        assertTrue(texts(root).toString(), texts(root).contains("举报对象：Ozil11"));

        tapText(root, "违规广告");
        int before = server.posted().size();
        StartSupport.tap(report.findViewById(R.id.btn_submit));
        until(() -> sent("Ballpub/UserDone.aspx", before) != null);
        Map<String, String> form = sent("Ballpub/UserDone.aspx", before).form();
        assertEquals("7", form.get("qt"));
        assertEquals("5001", form.get("oid"));
        assertEquals("违规广告", form.get("note"));
    }

    /** A bar's admin log (QiubaLogActivity.start): on first show it shows who did what and when. */
    @Test
    public void adminLogShowsTheServersEntries() throws Exception {
        Activity from = Robolectric.buildActivity(QiubaUserRankActivity.class).setup().get();
        QiubaLogActivity.Companion.start(from, 101);
        Activity log = Robolectric.buildActivity(QiubaLogActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View root = log.findViewById(android.R.id.content);
        until(() -> texts(root).contains("Pinned the derby preview"));
        String shown = String.join("|", texts(root));
        assertTrue(shown, shown.contains("Ozil11") && shown.contains("BarHost") && shown.contains("Removed an advert"));
    }

    /** A bar's join applications (QiubaMessageActivity.start): they show on first show, each with its 审核 menu; passing all clears the list on the server's answer. */
    @Test
    public void joinApplicationsPassAll() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        until(LoginManager::isLoggedIn);
        Activity from = Robolectric.buildActivity(QiubaUserRankActivity.class).setup().get();
        QiubaMessageActivity.Companion.start(from, 101);
        Activity msgs = Robolectric.buildActivity(QiubaMessageActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View root = msgs.findViewById(android.R.id.content);
        until(() -> texts(root).contains("Please let me join"));
        assertTrue(texts(root).toString(), texts(root).contains("NorthBank"));
        // A row's menu (通过验证, 拒绝) shows its 审核 word picture.
        android.graphics.Bitmap menu = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) msgs.findViewById(R.id.ivMenu)).getDrawable()).getBitmap();
        assertTrue(((android.graphics.drawable.BitmapDrawable) msgs.getDrawable(R.drawable.qiuba_msg_review)).getBitmap().sameAs(menu));

        StartSupport.tap(msgs.findViewById(R.id.tv_pass));
        until(() -> !texts(root).contains("NorthBank"));
        assertTrue(texts(root).toString(), !texts(root).contains("Please let me join"));
    }

    /** The members, as the settings' member strip opens them (Route.ReloadRoute): the server's members under their roles. */
    @Test
    public void settingsMemberStripOpensTheMembers() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        until(LoginManager::isLoggedIn);
        Activity settings = Robolectric.buildActivity(QiubaSettingActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), QiubaSettingActivity.class).putExtra("id", 101)).setup().get();
        until(() -> texts(settings.findViewById(android.R.id.content)).contains("Gunners talk"));
        StartSupport.tap(settings.findViewById(R.id.iv_arrow));
        idleMainLooper();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(QiubaMemberActivity.class.getName(), opened.getComponent().getClassName());

        Activity members = Robolectric.buildActivity(QiubaMemberActivity.class, opened).setup().get();
        View root = members.findViewById(android.R.id.content);
        until(() -> texts(root).contains("NorthBank"));
        assertTrue(texts(root).toString(), texts(root).contains("Ozil11"));
    }

    /** Bar 101's home → settings → member strip: Ozil11's time, the server's compact 20261214203000 (Beijing), reads 12-14 12:30 in the device's zone (UTC). */
    @Test
    public void aMembersTimeReadsInTheDevicesZone() throws Exception {
        java.util.TimeZone saved = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
        try {
            Activity home = barHome(101, "Gunners talk");
            StartSupport.tap(home.findViewById(R.id.img_setting));
            Activity settings = Robolectric.buildActivity(QiubaSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            until(() -> texts(settings.findViewById(android.R.id.content)).contains("Gunners talk"));
            StartSupport.tap(settings.findViewById(R.id.iv_arrow));
            Activity members = Robolectric.buildActivity(QiubaMemberActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
            View root = members.findViewById(android.R.id.content);
            View time = StartSupport.shownText(root, "12-14 12:30");
            assertTrue(StartSupport.screenText(root), time != null);
        } finally {
            java.util.TimeZone.setDefault(saved);
        }
    }

    /**
     * Publishing from a bar's home (its publish button, Route.QiubaPost): the form shows its match block, and the title,
     * the text and a picked picture go to the bar as one multipart post (kind=7); the server's answer shows and the form
     * closes with the result the home reloads on.
     */
    @Test
    public void publishButtonOpensTheFormThatPostsTheTopic() throws Exception {
        Activity form = openPublishForm();
        until(() -> texts(form.findViewById(android.R.id.content)).contains("添加比赛"));
        assertTrue(texts(form.findViewById(android.R.id.content)).toString(),
                texts(form.findViewById(android.R.id.content)).containsAll(Arrays.asList("足球", "篮球", "电竞")));
        ((EditText) form.findViewById(R.id.et_title)).setText("Derby day thread");
        ((EditText) form.findViewById(R.id.cet_free_content)).setText("Kick-off at eight");

        java.io.File picture = pickPicture(form);

        tickPublishRules(form);
        StartSupport.tap(form.findViewById(R.id.ctt_title).findViewById(com.deesport.R.id.mw));
        until(() -> topic("Derby+day") != null);
        String body = topic("Derby+day").bodyText();
        assertTrue(body, body.contains("name=\"pubid\"") && body.contains("101"));
        assertTrue(body, body.contains("name=\"title\"") && body.contains("Derby"));
        assertTrue(body, body.contains("name=\"text\"") && body.contains("Kick-off"));
        assertTrue(body, body.contains("name=\"file0\"; filename=\"" + picture.getName()));
        until(() -> "发布成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("发布成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        until(form::isFinishing);
        assertEquals(10017, shadowOf(form).getResultCode());
    }

    /** A picked picture, tapped, shows in the picture viewer. */
    @Test
    public void aPickedPictureOpensTheViewer() throws Exception {
        Activity form = openPublishForm();
        java.io.File picture = pickPicture(form);
        shadowOf(form).clearNextStartedActivities();
        androidx.recyclerview.widget.RecyclerView images = form.findViewById(R.id.recyclerView);
        StartSupport.tap(images.getChildAt(0).findViewById(R.id.iv_add_image));
        Intent viewer = shadowOf(form).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), viewer.getComponent().getClassName());
        ArrayList<com.telrirex.viewer.data.ImageSource> shown = viewer.getParcelableArrayListExtra("imageList");
        assertEquals(1, shown.size());
        assertEquals(picture.getAbsolutePath(), shown.get(0).getUrl());
        assertEquals(0, viewer.getIntExtra("position", -1));
    }

    /** The form's add tile, 选择照片, the permissions allowed and the gallery's pick: the picked picture, shown before the add tile. */
    public static java.io.File pickPicture(Activity form) throws Exception {
        androidx.recyclerview.widget.RecyclerView images = form.findViewById(R.id.recyclerView);
        until(() -> images.getVisibility() == View.VISIBLE && images.getChildCount() == 1);
        StartSupport.tap(images.getChildAt(0).findViewById(R.id.iv_add_image));
        StartSupport.settle(1);
        android.widget.ListView options = firstList(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        StartSupport.tapRow(options, 0);
        // the first pick asks for the camera and the storage: the user allows them, the system answers the form
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        if (asked != null) {
            shadowOf(form.getApplication()).grantPermissions(asked.requestedPermissions);
            form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        }
        until(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        java.io.File picture = java.io.File.createTempFile("topic", ".png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(picture.getAbsolutePath());
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media))));
        until(() -> images.getChildCount() == 2);
        return picture;
    }

    /** A titled topic without its text is not sent: the form says so. */
    @Test
    public void topicWithoutItsTextIsNotSent() throws Exception {
        Activity form = openPublishForm();
        ((EditText) form.findViewById(R.id.et_title)).setText("Derby day thread");
        tickPublishRules(form);
        int before = server.posted().size();
        StartSupport.tap(form.findViewById(R.id.ctt_title).findViewById(com.deesport.R.id.mw));
        String tips = form.getString(R.string.qiuba_no_pay_content_tips);
        until(() -> tips.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertNull(sent("ballpub/newinterface.aspx?kind=7", before));
    }

    /**
     * A bar admin's paid topic (the publish route with the admin's role): the form offers the server's coins; a paid topic
     * takes a match from the stand-in's schedule and a pick of its odds, which go with the price, both texts and the bars
     * to cross-post to.
     */
    @Test
    public void paidTopicCarriesItsMatchPick() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        until(LoginManager::isLoggedIn);
        Activity from = Robolectric.buildActivity(QiubaUserRankActivity.class).setup().get();
        RouteHelper.route(from, new Route.QiubaPost(101, 2));
        Activity form = Robolectric.buildActivity(QiubaPublishActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View coins = form.findViewById(R.id.ll_money);
        until(() -> texts(coins).contains("5"));
        tapText(coins, "5");
        until(() -> form.findViewById(R.id.cet_pay_content).isShown());

        until(() -> "选择比赛".contentEquals(((android.widget.TextView) form.findViewById(R.id.tv_match)).getText()));
        StartSupport.tap(form.findViewById(R.id.tv_match));
        StartSupport.settle(1);
        android.widget.ListView rows = firstList(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        int row = -1;
        for (int i = 0; i < rows.getChildCount(); i++) if (String.join("", texts(rows.getChildAt(i))).contains("曼城 vs 阿森纳")) row = i;
        assertTrue(texts(rows).toString(), row > 0);
        StartSupport.tapRow(rows, row);
        android.widget.TextView play = form.findViewById(R.id.tv_play);
        until(() -> "让球推荐".contentEquals(play.getText()));
        StartSupport.tap(form.findViewById(R.id.tv_pick_win));
        until(() -> form.findViewById(R.id.tv_pick_win).isSelected());

        ((EditText) form.findViewById(R.id.et_title)).setText("Derby tip");
        ((EditText) form.findViewById(R.id.cet_free_content)).setText("Both sides fit");
        ((EditText) form.findViewById(R.id.cet_pay_content)).setText("Home side covers");
        tickPublishRules(form);
        StartSupport.tap(form.findViewById(R.id.ctt_title).findViewById(com.deesport.R.id.mw));
        until(() -> topic("Derby+tip") != null);
        String body = topic("Derby+tip").bodyText();
        assertTrue(body, body.contains("name=\"coins\"") && body.contains("\r\n\r\n5\r\n") && body.contains("Home+side+covers"));
        assertTrue(body, body.contains("name=\"opentext\"") && body.contains("Both") && body.contains("Home"));
        assertTrue(body, body.contains("\"scheduleid\":2001") && body.contains("\"matchkind\":1") && body.contains("\"buy\":\"1\""));
        assertTrue(body, body.contains("name=\"syncpubid\""));
    }

    /** The bar home's rules button (btn_back, Route.BarRules), read as 规则 and showing the word's picture (a bitmap, not a bare shape): the in-app browser on the forum's rules page. */
    @Test
    public void barHomeRulesButtonOpensTheRulesPage() throws Exception {
        Activity home = barHome(101, "Gunners talk");
        assertEquals("规则", home.findViewById(R.id.btn_back).getContentDescription());
        assertTrue(((android.widget.ImageView) home.findViewById(R.id.btn_back)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        StartSupport.tap(home.findViewById(R.id.btn_back));
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(com.braviro.mobile.score.activity.main.WebViewActivity.class.getName(), opened.getComponent().getClassName());
        Activity browser = Robolectric.buildActivity(com.braviro.mobile.score.activity.main.WebViewActivity.class, opened).setup().get();
        assertEquals(com.braviro.mobile.score.network.ApiUrls.getRuleUrl(),
                shadowOf((android.webkit.WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** Bar 102's home lists its own posts; an admin's icon on it (img_members, Route.BarPage): the bar's promotion panel, every package the server offers. */
    @Test
    public void barAdminsIconOpensThePromotionPanel() throws Exception {
        Activity home = barHome(102, "All twenty clubs");
        until(() -> texts(home.findViewById(android.R.id.content)).contains("Title race: who blinks first"));
        List<String> posts = texts(home.findViewById(android.R.id.content));
        assertTrue(posts.toString(), posts.contains("Title race: who blinks first") && !posts.contains("Best away kit ever"));
        until(() -> home.findViewById(R.id.img_members).isShown());
        StartSupport.tap(home.findViewById(R.id.img_members));
        Intent opened = shadowOf(home).getNextStartedActivity();
        Activity panel = Robolectric.buildActivity(com.braviro.mobile.score.activity.more.SingleFragmentActivity.class, opened).setup().get();
        View root = panel.findViewById(android.R.id.content);
        until(() -> StartSupport.screenText(root).contains("列表置顶"));
        assertTrue(StartSupport.screenText(root), StartSupport.screenText(root).contains("首页推荐位"));
    }

    /** The bar settings as the bar home opens them: the 举报 beside the bar reports its owner, the bar's name as the content. */
    @Test
    public void barSettingsReportOpensTheOwnersReport() throws Exception {
        Activity home = barHome(101, "Gunners talk");
        StartSupport.tap(home.findViewById(R.id.img_setting));
        Activity settings = Robolectric.buildActivity(QiubaSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        until(() -> texts(settings.findViewById(android.R.id.content)).contains("Gunners talk"));
        tapText(settings.findViewById(android.R.id.content), "举报");
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(QiubaReportActivity.class.getName(), opened.getComponent().getClassName());
        Activity report = Robolectric.buildActivity(QiubaReportActivity.class, opened).setup().get();
        View root = report.findViewById(android.R.id.content);
        assertTrue(texts(root).toString(), texts(root).containsAll(Arrays.asList("举报对象：BarHost", "举报内容：Arsenal Bar")));
    }

    /** Signed in, a bar's home as the app's route opens it, once its detail (the brief) shows. */
    private static Activity barHome(int id, String brief) throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        until(LoginManager::isLoggedIn);
        Activity from = Robolectric.buildActivity(QiubaUserRankActivity.class).setup().get();
        RouteHelper.route(from, new Route.QiubaDetail(id));
        Activity home = Robolectric.buildActivity(QiubaHomeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        until(() -> texts(home.findViewById(android.R.id.content)).contains(brief));
        return home;
    }

    /** The topic posted to the bar (kind=7) under this title, as the form sends it (URL-encoded). */
    private static Posted topic(String title) {
        for (Posted p : server.posted()) {
            if (p.path.endsWith("ballpub/newinterface.aspx") && "7".equals(p.query.get("kind")) && p.bodyText().contains(title)) return p;
        }
        return null;
    }

    private static void tickPublishRules(Activity form) throws Exception {
        android.widget.CheckedTextView rules = form.findViewById(R.id.ctv_rule_desc);
        StartSupport.settle(1);
        StartSupport.scrollTo(rules);
        if (!rules.isChecked()) StartSupport.tap(rules);
        until(rules::isChecked);
    }

    /** Signed in, bar 101's home, its publish button: the form the home starts for its result. */
    private static Activity openPublishForm() throws Exception {
        Activity home = barHome(101, "Gunners talk");
        StartSupport.tap(home.findViewById(R.id.btn_publish));
        // The first time a user writes, the notice asks to be read first.
        StartSupport.settle(1);
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (notice != null && notice.isShowing() && com.braviro.mobile.score.activity.repository.DataStandIn.find(
                notice.getWindow().getDecorView(), "我已阅读") != null) {
            tapText(notice.getWindow().getDecorView(), "我已阅读");
        }
        List<String> started = new ArrayList<>();
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = null;
        for (int i = 0; i < 600 && opened == null; i++) {
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(home).getNextStartedActivityForResult();
            if (next == null) StartSupport.settle(0.1);
            else if (QiubaPublishActivity.class.getName().equals(next.intent.getComponent().getClassName())) opened = next;
            else started.add(next.intent.getComponent().getClassName());
        }
        assertTrue(started + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), opened != null);
        assertEquals(101, opened.intent.getIntExtra("id", 0));
        return Robolectric.buildActivity(QiubaPublishActivity.class, opened.intent).setup().get();
    }

    private static android.widget.ListView firstList(View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.ListView found = firstList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first request with a body sent to this path (and query kind, after a '?kind=') after the first {@code before} ones. */
    private static Posted sent(String path, int before) {
        String[] parts = path.split("\\?kind=");
        List<Posted> posted = server.posted();
        for (Posted p : posted.subList(before, posted.size())) {
            if (p.path.endsWith(parts[0]) && (parts.length == 1 || parts[1].equals(p.query.get("kind")))) return p;
        }
        return null;
    }
}

package com.braviro.mobile.score.activity.qiuba;

import static com.braviro.mobile.score.app.StartSupport.tapText;
import static com.braviro.mobile.score.activity.repository.DataStandIn.find;
import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Field;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.rpd.ConfigManager;
import com.braviro.mobile.score.app.rpd.Task;
import com.braviro.mobile.score.model.other.ScoreSettings;
import com.lzf.easyfloat.EasyFloat;
import org.robolectric.shadows.ShadowSettings;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandInServer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;
import com.braviro.android.emojilib.widget.ClipEditText;
import com.braviro.mobile.score.model.qiuba.ContentType;
import standin.server.StandInServer.Posted;

/** A topic of a bar, opened from the bar's post list: the topic and its comments from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QiubaTopicDetailTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    private static Activity openBarHome(int id) throws Exception {
        Activity from = Robolectric.buildActivity(QiubaUserRankActivity.class).setup().get();
        RouteHelper.route(from, new Route.QiubaDetail(id));
        return Robolectric.buildActivity(QiubaHomeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Native graphics: the pictures' tints are drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void postRowOpensTheTopicWithItsComments() throws Exception {
        Activity home = openBarHome(101);
        View list = home.findViewById(android.R.id.content);
        until(() -> texts(list).contains("Best away kit ever"));

        tapText(list, "Derby preview: who starts up front?");
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(QiubaTopicDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(5001, opened.getIntExtra("articleId", 0));

        Activity detail = Robolectric.buildActivity(QiubaTopicDetailActivity.class, opened).setup().get();
        View page = detail.findViewById(android.R.id.content);
        // The topic (kind=8) and its first comments (kind=10), loaded together when the page first shows.
        until(() -> texts(page).contains("Martinelli or Jesus? Both looked sharp in training."));
        String topic = String.join("|", texts(page));
        assertTrue(topic, topic.contains("Derby preview: who starts up front?"));
        assertTrue(topic, topic.contains("Ozil11"));
        // The keep button (img_float) shows its word's picture, not a bare dot.
        assertTrue(((android.widget.ImageView) detail.findViewById(R.id.img_float)).getDrawable().getCurrent() instanceof android.graphics.drawable.BitmapDrawable);

        // The comments lie below the topic: scrolled to the end of the list.
        RecyclerView list2 = page.findViewById(R.id.recyclerView);
        list2.scrollToPosition(list2.getAdapter().getItemCount() - 1);
        until(() -> texts(page).contains("Havertz false nine"));
        String comments = String.join("|", texts(page));
        assertTrue(comments, comments.contains("Clock End"));
        // On their white rows, a reply's 更多 and the bottom 分享 have light grey shapes.
        assertEquals(0xFFDDDDDD, shapeColour(page.findViewById(R.id.iv_menu)));
        assertEquals(0xFFDDDDDD, shapeColour(((android.view.ViewGroup) page.findViewById(R.id.view_share)).getChildAt(0)));
    }

    private static Bitmap picture(Activity activity, int id) {
        return ((BitmapDrawable) activity.getDrawable(id)).getBitmap();
    }

    /** The colour drawn just inside the top of a button's picture: its shape's. */
    private static int shapeColour(View button) {
        Drawable picture = ((ImageView) button).getDrawable().getConstantState().newDrawable();
        Bitmap drawn = Bitmap.createBitmap(picture.getIntrinsicWidth(), picture.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        picture.setBounds(0, 0, drawn.getWidth(), drawn.getHeight());
        picture.draw(new Canvas(drawn));
        return drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 8);
    }

    /** The like button of the signed-in user: the server's answer is shown and the topic's likes count one more. */
    @Test
    public void likeCountsOneMoreOnTheServersAnswer() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        until(LoginManager::isLoggedIn);
        Activity detail = Robolectric.buildActivity(QiubaTopicDetailActivity.class,
                QiubaTopicDetailActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), 5001)).setup().get();
        View bottom = detail.findViewById(R.id.cl_bottom);
        TextView likes = bottom.findViewById(R.id.tv_praise_count);
        until(() -> "12".contentEquals(likes.getText()));

        StartSupport.tap(bottom.findViewById(R.id.view_praise));
        until(() -> "13".contentEquals(likes.getText()));
        assertEquals("13", likes.getText().toString());
        assertEquals("Liked", ShadowToast.getTextOfLatestToast());
    }

    /** The reply button of the signed-in user opens the comment form; its send button posts the comment. */
    @Test
    public void replyButtonOpensTheFormThatPostsTheComment() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        until(LoginManager::isLoggedIn);
        Activity detail = Robolectric.buildActivity(QiubaTopicDetailActivity.class,
                QiubaTopicDetailActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), 5001)).setup().get();
        View bottom = detail.findViewById(R.id.cl_bottom);
        TextView likes = bottom.findViewById(R.id.tv_praise_count);
        until(() -> "12".contentEquals(likes.getText()));

        StartSupport.tap(bottom.findViewById(R.id.tv_publish));
        until(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(QiubaCommentActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(ContentType.ContentTypeEleven.INSTANCE.getValue(), opened.requestCode);

        Activity form = Robolectric.buildActivity(QiubaCommentActivity.class, opened.intent).setup().get();
        until(() -> form.findViewById(R.id.cet_content) != null);
        // The input toggle shows the 表情 word picture, once tapped the 键盘 one.
        ImageView input = form.findViewById(R.id.iv_input_type);
        assertTrue(picture(form, R.drawable.btn_chatscene_emoji).sameAs(((BitmapDrawable) input.getDrawable()).getBitmap()));
        StartSupport.tap(input);
        assertTrue(picture(form, R.drawable.btn_chatscene_keybord).sameAs(((BitmapDrawable) input.getDrawable()).getBitmap()));
        ((ClipEditText) form.findViewById(R.id.cet_content)).setText("Onwards");
        int before = server.posted().size();
        StartSupport.tap(form.findViewById(R.id.ctt_title).findViewById(com.deesport.R.id.mw));
        until(() -> sentComment(before) != null);
        String body = sentComment(before).bodyText();
        assertTrue(body, body.contains("name=\"themeid\"") && body.contains("5001"));
        assertTrue(body, body.contains("name=\"text\"") && body.contains("Onwards"));
        until(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
    }

    /** Sending an empty comment posts nothing and says so. */
    @Test
    public void emptyCommentIsNotSent() throws Exception {
        Activity from = Robolectric.buildActivity(QiubaUserRankActivity.class).setup().get();
        RouteHelper.route(from, new Route.ThemeReply(5001, 1, 0, false));
        Activity form = Robolectric.buildActivity(QiubaCommentActivity.class,
                shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
        int before = server.posted().size();
        StartSupport.tap(form.findViewById(R.id.ctt_title).findViewById(com.deesport.R.id.mw));
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(form.getString(R.string.qiuba_no_content_tips), ShadowToast.getTextOfLatestToast());
        assertNull(sentComment(before));
    }

    /** A comment whose rules tick was taken off is not sent: the form asks for the rules first. */
    @Test
    public void commentWithoutTheRulesTickIsNotSent() throws Exception {
        Activity from = Robolectric.buildActivity(QiubaUserRankActivity.class).setup().get();
        RouteHelper.route(from, new Route.ThemeReply(5001, 1, 0, false));
        Activity form = Robolectric.buildActivity(QiubaCommentActivity.class,
                shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
        until(() -> ((android.widget.CheckedTextView) form.findViewById(R.id.ctv_rule_desc)).isChecked());
        StartSupport.tap(form.findViewById(R.id.ctv_rule_desc));
        until(() -> !((android.widget.CheckedTextView) form.findViewById(R.id.ctv_rule_desc)).isChecked());
        ((ClipEditText) form.findViewById(R.id.cet_content)).setText("Onwards");
        int before = server.posted().size();
        StartSupport.tap(form.findViewById(R.id.ctt_title).findViewById(com.deesport.R.id.mw));
        until(() -> form.getString(R.string.qiuba_rule_tips).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(form.getString(R.string.qiuba_rule_tips), ShadowToast.getTextOfLatestToast());
        assertNull(sentComment(before));
    }

    /**
     * The topic's reward button opens the reward page (for the result that reloads the topic): it offers the server's
     * coins and reasons; 5 and 赞一个, touched, show as chosen and are sent (ballpub/userdone.aspx qt=6 coin=5
     * note=赞一个); the reward is refused (the user holds none), takes nothing off and leaves the page open.
     */
    @Test
    public void rewardButtonOpensTheRewardPageWhoseRewardIsRefused() throws Exception {
        Activity prize = openReward();
        View root = prize.findViewById(android.R.id.content);
        java.util.List<String> offered = java.util.Arrays.asList("2", "5", "10", "很给力", "赞一个", "学习了");
        assertTrue(texts(root).toString(), texts(root).containsAll(offered));

        StartSupport.touch(find(root, "5"));
        StartSupport.touch(find(root, "赞一个"));
        int chosen = androidx.core.content.ContextCompat.getColorStateList(prize, R.color.selector_color_normal_sec_to_shine_pink)
                .getColorForState(new int[]{android.R.attr.state_selected}, 0);
        assertEquals(java.util.Arrays.asList("5", "赞一个"),
                offered.stream().filter(t -> find(root, t).getCurrentTextColor() == chosen).collect(java.util.stream.Collectors.toList()));
        int before = server.posted().size();
        StartSupport.tap(prize.findViewById(com.deesport.R.id.es));
        until(() -> "球币不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        Posted sent = server.posted().stream().skip(before)
                .filter(p -> p.path.endsWith("ballpub/userdone.aspx") && "6".equals(p.query.get("qt"))).findFirst().orElse(null);
        assertEquals("5 赞一个", sent.query.get("coin") + " " + sent.query.get("note"));
        assertEquals(0, LoginManager.getCurrentUser().getQiubi(), 0.001);
        assertTrue(!prize.isFinishing());
    }

    /** Signed in, the topic's reward button (onRewardClick → Route.CommentList): the reward page, once its config shows. */
    private static Activity openReward() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        until(LoginManager::isLoggedIn);
        Activity detail = Robolectric.buildActivity(QiubaTopicDetailActivity.class,
                QiubaTopicDetailActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), 5001)).setup().get();
        View page = detail.findViewById(android.R.id.content);
        until(() -> texts(page).contains("Derby preview: who starts up front?"));
        StartSupport.tap(page.findViewById(R.id.civ_reward));
        until(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(PrizeActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(ContentType.ContentTypeTen.INSTANCE.getValue(), opened.requestCode);
        Activity prize = Robolectric.buildActivity(PrizeActivity.class, opened.intent).setup().get();
        View root = prize.findViewById(android.R.id.content);
        until(() -> texts(root).contains("学习了"));
        return prize;
    }

    /** The first comment (kind=9) posted after the first {@code before} requests. */
    private static Posted sentComment(int before) {
        java.util.List<Posted> posted = server.posted();
        for (Posted p : posted.subList(before, posted.size())) {
            if (p.path.endsWith("ballpub/newinterface.aspx") && "9".equals(p.query.get("kind"))) return p;
        }
        return null;
    }

    /** The follow button on the topic's author: the stand-in answers a follow of that author (userId=7002&set=1) and the answer shows. */
    @Test
    public void followButtonFollowsTheAuthor() throws Exception {
        Activity detail = openTopic(5001, "Martinelli or Jesus? Both looked sharp in training.");
        StartSupport.tap(detail.findViewById(R.id.recyclerView).findViewById(R.id.tv_follow));
        until(() -> "已关注Ozil11".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已关注Ozil11", ShadowToast.getTextOfLatestToast());
        new com.braviro.mobile.score.repository.user.PromptRepository().followUser(7002, false, 2).blockingGet(); // the run's follows as they were
    }

    /** The topic's author, tapped, opens his own homepage: his name (usercenter kind=13 userid=7002), under 发布 his topics (kind=1) and, in its bar tab, his bar (myPub userid=7002). */
    @Test
    public void authorOpensHisOwnHomepage() throws Exception {
        Activity detail = openTopic(5001, "Martinelli or Jesus? Both looked sharp in training.");
        tapText(detail.findViewById(R.id.recyclerView), "Ozil11");
        Activity his = Robolectric.buildActivity(com.braviro.mobile.score.activity.my.HisHomepageActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        View root = his.getWindow().getDecorView();
        until(() -> texts(root).contains("Ozil11"));
        assertTrue(texts(root).toString(), StartSupport.shownText(root, "Derby preview: who starts up front?") != null);
        tapText(his.findViewById(R.id.tab_layout), his.getString(R.string.homepage_tab_bar));
        until(() -> texts(root).contains("Arsenal Bar"));
        assertTrue(texts(root).toString(), StartSupport.shownText(root, "Arsenal Bar") != null && !texts(root).contains("测试用户") && !texts(root).contains("皇马吧"));
    }

    /** Lakers Bar's topic 6201, its author Purple24 tapped: his page's 发布 lists his topics (usercenter kind=1 userid=7202). */
    @Test
    public void aBarTopicsAuthorPageListsHisTopics() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        until(LoginManager::isLoggedIn);
        Activity home = openBarHome(201);
        View list = home.findViewById(android.R.id.content);
        until(() -> texts(list).contains("Who closes games this season?"));
        tapText(list, "Who closes games this season?");
        Activity detail = Robolectric.buildActivity(QiubaTopicDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        until(() -> texts(detail.findViewById(R.id.recyclerView)).contains("Purple24"));
        tapText(detail.findViewById(R.id.recyclerView), "Purple24");
        Activity his = Robolectric.buildActivity(com.braviro.mobile.score.activity.my.HisHomepageActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        View root = his.getWindow().getDecorView();
        until(() -> texts(root).contains("Page two: the bench"));
        assertTrue(texts(root).toString(), StartSupport.shownText(root, "Who closes games this season?") != null);
    }

    /**
     * A bar admin's settings button: ticking 置顶 and OK sends the topic's new flag with the others unchanged
     * (the stand-in answers tid=5002&top=1&highlight=-1&close=-1) and the answer shows.
     */
    @Test
    public void adminSetsTheTopicOnTop() throws Exception {
        Activity detail = openTopic(5002, "Yellow or navy?");
        View setting = detail.findViewById(R.id.img_setting);
        until(() -> setting.getVisibility() == View.VISIBLE);
        StartSupport.tap(setting);
        StartSupport.settle(1);
        clickRow("置顶");
        clickRow("确定");
        until(() -> "已置顶".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已置顶", ShadowToast.getTextOfLatestToast());
    }

    /** A bar admin's topic menu: delete, confirmed, sends the topic (qt=5&tid=5002) and closes the page with the deleted id for its list. */
    @Test
    public void adminDeletesTheTopicFromItsMenu() throws Exception {
        Activity detail = openTopic(5002, "Yellow or navy?");
        StartSupport.tap(detail.findViewById(R.id.recyclerView).findViewById(R.id.stv_content));
        StartSupport.settle(1);
        clickRow("删除");
        StartSupport.settle(1);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        until(detail::isFinishing);
        assertEquals(10011, shadowOf(detail).getResultCode());
        assertEquals(5002, shadowOf(detail).getResultIntent().getIntExtra("id", 0));
    }

    /**
     * The float button keeps the topic as a floating post. The limit is the server config's floatPostLimit (5 in the
     * stand-in), which the app reads once the config task (started when the network comes up) is done; so the test
     * waits for it as the app reads it before the topic opens. Kept, the topic shows in the floating bubble (laid
     * out in the main screen, under the topic), whose tap opens the floating list with the topic's row.
     */
    @Test
    public void floatButtonKeepsTheTopicInTheFloatingList() throws Exception {
        StartSupport.networkUp(ApplicationProvider.getApplicationContext());
        StartSupport.until(() -> ConfigManager.getInstance().isTaskDone(Task.TaskKey.服务器配置));
        StartSupport.until(() -> ScoreApplication.getJsonConfig().settingMap.containsKey("floatPostLimit"));
        firstUseOfScoreSettings();
        assertEquals("the config's floatPostLimit as the app reads it", 5, ScoreSettings.getFloatPostLimit());

        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        Activity detail = openTopic(5001, "Martinelli or Jesus? Both looked sharp in training.");
        View keep = detail.findViewById(R.id.img_float);
        until(() -> keep.getVisibility() == View.VISIBLE);
        StartSupport.tap(keep);
        until(() -> keep.isSelected() && EasyFloat.isShow("float_post"));
        assertTrue(keep.isSelected());

        StartSupport.tap(EasyFloat.getFloatView("float_post"));
        StartSupport.settle(1);
        // The list opens over the screen on top: the topic's page.
        DialogFragment floating = (DialogFragment) ((androidx.fragment.app.FragmentActivity) detail)
                .getSupportFragmentManager().findFragmentByTag("tag_float_post_list_dialog");
        RecyclerView rows = floating.getDialog().findViewById(com.deesport.R.id.afv);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Derby preview: who starts up front?", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertTrue(picture(detail, R.drawable.icon_close).sameAs(((BitmapDrawable) ((ImageView) rows.getChildAt(0).findViewById(R.id.iv_close)).getDrawable()).getBitmap()));
    }

    /**
     * A process reads ScoreSettings' map once, at the class's first use; this test JVM's earlier tests used the class
     * before this test's config came, which a new process would not have done: the test makes now that first use.
     */
    private static void firstUseOfScoreSettings() throws Exception {
        Field map = ScoreSettings.class.getDeclaredField("settingMap");
        Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
        unsafe.putObject(unsafe.staticFieldBase(map), unsafe.staticFieldOffset(map), ScoreApplication.getJsonConfig().settingMap);
    }

    /** Signed in, the topic's page as its list opens it, once its text shows. */
    private static Activity openTopic(int id, String text) throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        until(LoginManager::isLoggedIn);
        Activity detail = Robolectric.buildActivity(QiubaTopicDetailActivity.class,
                QiubaTopicDetailActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), id)).setup().get();
        until(() -> texts(detail.findViewById(android.R.id.content)).contains(text));
        return detail;
    }

    /** Taps the row showing this text in the latest dialog's list (an item click, as a finger's). */
    private static void clickRow(String text) {
        android.widget.ListView rows = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (find(rows.getChildAt(i), text) != null) {
                StartSupport.tapRow(rows, i);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static android.widget.ListView list(View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (!(view instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.ListView found = list(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}

package com.braviro.mobile.score.activity.qiuba;

import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.topped.LoginManager;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.StandInServer.Posted;

/** Creating a bar, from the forum tab's bars page: its search row's create button. */
@RunWith(RobolectricTestRunner.class)
public class CreateQiuBaActivityTest {
    /**
     * Static so that every test reads the same recorded requests.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    /**
     * The page shows the server's bar kinds and the user's own bars (pubapply.aspx); a name, a picked
     * picture and submit post the new bar (qt=24) with the picture as its part.
     */
    @Test
    public void createButtonOpensTheFormThatPostsTheNewBar() throws Exception {
        Activity create = openCreate();
        View root = create.findViewById(android.R.id.content);
        // The texts are joined with "|" so that "足球|篮球" holds only if the two kinds show next to
        // each other in that order.
        String shown = String.join("|", texts(root));
        assertTrue(shown, shown.contains("足球|篮球"));
        assertTrue(shown, shown.contains("Emirates Fans") && shown.contains("待支持") && shown.contains("North Bank fans"));

        ((EditText) create.findViewById(R.id.qiuba_name_edit)).setText("Highbury");
        StartSupport.tap(create.findViewById(R.id.img_qb));
        // Lets the choice dialog open before the test reads the latest dialog.
        StartSupport.settle(1);
        Dialog choice = ShadowDialog.getLatestDialog();
        ListView options = firstList(choice.getWindow().getDecorView());
        // The first row of the choice list is the one that starts the picture picker for a result.
        StartSupport.tapRow(options, 0);
        StartSupport.settle(1);
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        // The test stands in for the picker: a three-byte temp file, wrapped as a LocalMedia, goes
        // back to the form as an OK result.
        File picture = File.createTempFile("bar", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        StartSupport.tap(create.findViewById(com.deesport.R.id.es));
        // Polls until a userdone.aspx post carrying pubName has been recorded.
        until(() -> sent() != null);
        String body = sent().bodyText();
        // Each check only finds the part's name and its value somewhere in the multipart body; it
        // does not tie the value to that part.
        assertTrue(body, body.contains("name=\"qt\"") && body.contains("24"));
        assertTrue(body, body.contains("name=\"pubName\"") && body.contains("Highbury"));
        assertTrue(body, body.contains("name=\"pubType\"") && body.contains("name=\"pubimg\""));
    }

    /** Deleting one of the user's bars asks first, then posts its id (qt=26) and shows the server's answer. */
    @Test
    public void deleteAsksThenSendsTheBar() throws Exception {
        Activity create = openCreate();
        StartSupport.tap(create.findViewById(R.id.qiuba_dc_btn));
        StartSupport.settle(1);
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(confirm).toString(), texts(confirm).contains("确定删除创建球吧？"));
        // The delete is sent only after the confirm dialog's 确定 is tapped.
        StartSupport.tapText(confirm, "确定");
        until(() -> deleted() != null);
        assertEquals("201", deleted().form().get("pubid"));
        // another request of the page may toast its own error after this answer: the answer's toast is looked for among all
        until(() -> ShadowToast.showedToast("已删除"));
        assertTrue(ShadowToast.showedToast("已删除"));
    }

    /** Without a name nothing is sent: the page says so. */
    @Test
    public void barWithoutANameIsNotSent() throws Exception {
        Activity create = openCreate();
        // Counts the posts made so far, so that earlier posts, such as another test's bar
        // creation, are not checked below.
        int before = server.posted().size();
        StartSupport.tap(create.findViewById(com.deesport.R.id.es));
        StartSupport.settle(1);
        assertEquals("请输入球吧名称", ShadowToast.getTextOfLatestToast());
        // Only the posts after the tap are checked, and none of them may reach userdone.aspx.
        assertTrue(server.posted().subList(before, server.posted().size()).stream().noneMatch(p -> p.path.endsWith("ballpub/userdone.aspx")));
    }

    /** The same row's box, which shows the search hint (Route.BarSetup), opens the forum search. */
    @Test
    public void searchBoxOpensTheSearch() throws Exception {
        MainActivity main = openBarsPage();
        StartSupport.tap(main.findViewById(R.id.search).findViewById(R.id.stv_search));
        assertEquals(QiubaSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signed in, the forum tab's bars page (球吧), once the server's bars show. */
    private static MainActivity openBarsPage() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // The main screen is built only once the sign-in has finished, so it opens signed in.
        until(LoginManager::isLoggedIn);
        StartSupport.startOnFootball();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        // Tab index 1 is the forum tab.
        StartSupport.tapTab(main.findViewById(R.id.tab_layout_main), 1);
        StartSupport.settle(1);
        // The forum page is found by its tag; requireView throws if its view is not yet created.
        View page = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabQiuBa.INSTANCE.getTag()).requireView();
        StartSupport.tap(((CommonTabLayout) page.findViewById(R.id.tabLayout)).getTabView("QiuBa"));
        // "推荐球吧" shows once the server's bars have loaded.
        until(() -> texts(page).contains("推荐球吧"));
        return main;
    }

    /** The bars page's create button (Route.BarList): the form, once the server's lists show. */
    private static Activity openCreate() throws Exception {
        MainActivity main = openBarsPage();
        StartSupport.tap(main.findViewById(R.id.search).findViewById(R.id.stv_create));
        // Robolectric records a started intent but does not launch its activity, so the form is
        // built from that intent here.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateQiuBaActivity.class.getName(), opened.getComponent().getClassName());
        Activity create = Robolectric.buildActivity(CreateQiuBaActivity.class, opened).setup().get();
        View root = create.findViewById(android.R.id.content);
        // Waiting for the user's own bar "Emirates Fans" makes sure the form's lists have loaded.
        until(() -> texts(root).contains("Emirates Fans"));
        return create;
    }

    private static Posted sent() {
        for (Posted p : server.posted()) {
            // Both create and delete post to userdone.aspx; the pubName field marks the create
            // post.
            if (p.path.endsWith("ballpub/userdone.aspx") && p.bodyText().contains("pubName")) return p;
        }
        return null;
    }

    private static Posted deleted() {
        for (Posted p : server.posted()) {
            // The delete post is the one whose form field qt is 26.
            if (p.path.endsWith("ballpub/userdone.aspx") && "26".equals(p.form().get("qt"))) return p;
        }
        return null;
    }

    private static ListView firstList(View view) {
        // Searches depth-first and returns the first ListView in child order, or null if the tree
        // has none; it is used on a dialog's decor view.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = firstList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

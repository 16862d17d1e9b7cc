/*
 * Checks the forum repositories and managers against the StandInServer started once for the class.
 * Each test calls a repository, blocks on its Rx result with blockingGet, and asserts on the
 * decoded protobuf messages. The posting tests also read server.posted(), the server's record of
 * incoming requests. They note its size before posting and read the new records from that index
 * on, so they rely on the list keeping arrival order and on no other request landing in between.
 * Posted records give the request path, its query map, the raw body text and the parsed form.
 */
package com.braviro.mobile.score.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.manager.qiuba.FollowRankManager;
import com.braviro.mobile.score.model.qiuba.ViewMode;
import com.braviro.mobile.score.protobuf.qiuba.BaDetailInfo;
import com.braviro.mobile.score.protobuf.qiuba.BaInfoSet;
import com.braviro.mobile.score.protobuf.qiuba.SearchInfo;
import com.braviro.mobile.score.protobuf.qiuba.PubUserRankList;
import com.braviro.mobile.score.protobuf.qiuba.RecommendAndHotBaInfo;
import com.braviro.mobile.score.protobuf.qiuba.ThemeCommentList;
import com.braviro.mobile.score.protobuf.qiuba.ThemeInfoList;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The forum's data through its repositories, on the stand-in server's data in stubs/data (the
 * README start serves the same files): the forum tab's bars, a bar's header and posts, a topic's
 * comments, the user ranking, and a comment as it is posted.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumStandInTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test in the class; StartSupport.server() supplies the server
        // instance.
        server = StartSupport.server();
    }

    @Test
    public void forumTabBarsAndABarsHomeComeFromTheServer() {
        BarRepositoryImpl bars = new BarRepositoryImpl();
        // getPayload unwraps the response into the message that holds the soccer and basketball
        // bar lists.
        RecommendAndHotBaInfo hot = bars.loadRecommendAndHotBa().blockingGet().getPayload();
        assertEquals("Arsenal Bar", hot.getSoccerList(0).getBasic().getBaName());
        assertEquals(2, hot.getSoccerListCount());
        assertEquals("Lakers Bar", hot.getBasketList(0).getBasic().getBaName());

        // Bar 101 is the same id used later for posts, publishing and bar settings.
        BaDetailInfo home = bars.loadBarInfo(101).blockingGet();
        assertEquals(1200, home.getMemberNum());
        assertEquals("BarHost", home.getHostInfo().getUserName());
        ThemeInfoList posts = bars.loadBarPosts(101, null).blockingGet();
        assertEquals("Derby preview: who starts up front?", posts.getThemeList(0).getTitle());
        // The second post carries the top flag; the first is the plain derby preview.
        assertTrue(posts.getThemeList(1).getIsTop());
    }

    @Test
    public void topicCommentsAndUserRankComeFromTheServer() {
        // Topic 5001 is also the topic the comment test posts to.
        ThemeCommentList comments = new TopicRepositoryImpl2().getTopicComments(5001, 0, 0, null).blockingGet();
        assertEquals(2, comments.getCommentCount());
        assertEquals("Saka on the right, surely", comments.getComment(0).getContent().getValue());

        PubUserRankList rank = new UserRankRepositoryImpl().getUserRankList().blockingGet();
        assertEquals("Ozil11", rank.getUserRank(0).getUserInfo().getUserName());
        assertTrue(rank.getUserRank(1).getIsFollow());

        // The ranking's follow marks start from the server and change only for the followed user.
        FollowRankManager follows = new FollowRankManager();
        // updateRankList takes the follow marks from the list just loaded: entry 0, user 7002,
        // starts unfollowed and entry 1 followed.
        follows.updateRankList(rank);
        assertFalse(follows.getItems().get(0).getFollow());
        assertTrue(follows.getItems().get(1).getFollow());
        // setFollowByUserId returns true when a ranked user with that id exists and its mark is
        // set. 9999 matches nobody, so it returns false.
        assertTrue(follows.setFollowByUserId(7002, true));
        assertTrue(follows.getItems().get(0).getFollow());
        assertFalse(follows.setFollowByUserId(9999, true));
    }

    @Test
    public void aCommentIsPostedAsAFormAndARepliedCommentCarriesItsId() {
        CommentSubmitter sender = new CommentSubmitter();
        // The count is taken before posting, so the two new records are found at index before and
        // before + 1.
        int before = server.posted().size();
        assertEquals("回复成功", sender.sendComment(5001, "Great derby", ViewMode.ViewModeOne.INSTANCE.getValue(), 9001,
                Collections.<File>emptyList()).blockingGet().getToast());
        // ViewModeTwo with comment id 9001 is the reply; the first send, in ViewModeOne, is a
        // plain comment.
        sender.sendComment(5001, "Agreed", ViewMode.ViewModeTwo.INSTANCE.getValue(), 9001,
                Collections.<File>emptyList()).blockingGet();

        List<StandInServer.Posted> posted = server.posted();
        assertEquals(before + 2, posted.size());
        StandInServer.Posted comment = posted.get(before);
        assertEquals("/ballpub/newinterface.aspx", comment.path);
        assertEquals("9", comment.query.get("kind"));
        // This is the multipart part for themeid; its Content-Length of 4 is the length of "5001".
        assertTrue(comment.bodyText().contains("name=\"themeid\"\r\nContent-Length: 4\r\n\r\n5001"));
        assertTrue(comment.bodyText().contains("Great derby"));
        // Both sends pass 9001, but only the ViewModeTwo reply carries a commentid part.
        assertFalse(comment.bodyText().contains("name=\"commentid\""));
        assertTrue(posted.get(before + 1).bodyText().contains("name=\"commentid\""));
    }

    @Test
    public void searchFindsUsersAndBars() {
        // One search payload holds both the matching users and the matching bars.
        SearchInfo found = new SearchRepository().search(7, "Arsenal", 1).blockingGet().getPayload();
        assertEquals("Ozil11", found.getSearchUser(0).getUserName());
        assertEquals("Arsenal Bar", found.getPubInfo(0).getPubName());
    }

    @Test
    public void aTopicIsPublishedWithItsImageAndAPaidOneKeepsItsFreePartApart() throws Exception {
        // A temporary file with four bytes serves as the image to upload; its generated name must
        // appear in the file0 part.
        File image = File.createTempFile("forum", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        TopicRepositoryImpl topics = new TopicRepositoryImpl();
        int before = server.posted().size();
        assertEquals("发布成功", topics.publishTopic(101, "Derby day", "free words", "paid words", 0, "",
                Arrays.asList(image), "102").blockingGet().getToast());
        // Same bar, texts and last argument as the first publish, but with a price of 20 and no
        // image.
        topics.publishTopic(101, "Derby tips", "free words", "paid words", 20, "", Collections.<File>emptyList(), "102")
                .blockingGet();

        String free = server.posted().get(before).bodyText();
        assertEquals("7", server.posted().get(before).query.get("kind"));
        assertTrue(free.contains("name=\"file0\"; filename=\"" + image.getName() + "\""));
        assertTrue(free.contains("free words"));
        assertFalse(free.contains("paid words"));
        // With price 0 the form leaves out both the paid text and syncpubid, although "102" was
        // passed both times.
        assertFalse(free.contains("syncpubid"));
        String paid = server.posted().get(before + 1).bodyText();
        assertTrue(paid.contains("paid words") && paid.contains("free words"));
        // With a price set, the form carries both texts and a syncpubid part.
        assertTrue(paid.contains("name=\"syncpubid\""));
    }

    @Test
    public void barSettingsAreReadAndSavedAsAForm() {
        BaAdminRepository admin = new BaAdminRepository();
        // The stored settings for bar 101 are read back first: comment publish type 1 and a forbid
        // window of 8 hours.
        BaInfoSet settings = admin.getSettingInfo(101).blockingGet();
        assertEquals(1, settings.getCommentPublishType());
        assertEquals(8, settings.getCommentForbidPublishHours());

        int before = server.posted().size();
        // the user is a fan of 101, not its admin: the save is refused and nothing is kept
        assertEquals("你没有该球吧的管理权限", admin.modifySetting(101, 1, 20, 6, 0, 0, 0).blockingGet().getToast());
        // The refused save is still posted. Its query carries the bar id, and its form maps the
        // second, third and fourth arguments onto speak, stheme and etheme.
        StandInServer.Posted saved = server.posted().get(before);
        assertEquals("101", saved.query.get("pubid"));
        assertEquals("1", saved.form().get("speak"));
        assertEquals("20", saved.form().get("stheme"));
        assertEquals("6", saved.form().get("etheme"));
    }
}

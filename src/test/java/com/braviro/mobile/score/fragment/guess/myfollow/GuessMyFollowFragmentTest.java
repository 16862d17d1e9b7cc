package com.braviro.mobile.score.fragment.guess.myfollow;

import static org.junit.Assert.assertTrue;


import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.StartSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The followed users' guesses (no screen hosts the page: it is made by its factory, as the tab would):
 * refreshing the page, as its tab does, lists the server's followed user's guess and the users to follow;
 * with no followed guesses the page shows its tip and the server's hot recommendations.
 */
@RunWith(RobolectricTestRunner.class)
public class GuessMyFollowFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    private static String shown(RecyclerView rows) {
        return StartSupport.screenText(rows);
    }

    @Test
    public void refreshingListsTheFollowedUsersGuessFromTheServer() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GuessMyFollowFragment page = GuessMyFollowFragmentKtKt.createGuessMyFollowFragment(1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.refreshPage();
        RecyclerView rows = page.requireView().findViewById(R.id.recyclerView);
        StartSupport.until(() -> shown(rows).contains("球王"));

        String text = shown(rows);
        assertTrue(text, text.contains("球王|"));
        assertTrue(text, text.contains("阿森纳 VS 切尔西"));
        assertTrue(text, text.contains("|阿森纳|")); // the pick
        assertTrue(text, text.contains("猜你喜欢|")); // the server's users to follow come under their title
    }

    @Test
    public void withNoFollowedGuessesTheBasketballPageRecommendsTheServersHotGuesses() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GuessMyFollowFragment page = GuessMyFollowFragmentKtKt.createGuessMyFollowFragment(3);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.refreshPage();
        RecyclerView rows = page.requireView().findViewById(R.id.recyclerView);
        StartSupport.until(() -> shown(rows).contains("篮球达人"));

        String text = shown(rows);
        assertTrue(text, text.contains("今天暂未参与|"));
        assertTrue(text, text.contains("热门推荐|"));
        assertTrue(text, text.contains("NBA|08:30|湖人|勇士|"));
        assertTrue(text, text.contains("全场让分:-5.5|")); // a basketball handicap keeps its number
    }
}

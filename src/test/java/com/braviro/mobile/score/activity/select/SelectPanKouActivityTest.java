package com.braviro.mobile.score.activity.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common2.MatchCategory;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.PanKou;
import com.braviro.mobile.score.model.base.Sport;
import com.braviro.mobile.score.model.select.ZqPanKouSelect;
import com.braviro.mobile.score.prefs.SystemSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The handicap picker as the followed-history review opens it (source 3: the review hands over its
 * handicaps and the ones chosen): a tapped value is chosen, the hidden count drops by its matches,
 * and confirming returns the choice. Also the older filter screens that nothing in the tree opens,
 * each with the intent its own code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPanKouActivityTest {

    private static TextView cell(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = cell(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aTappedHandicapIsReturnedAndLeavesTheHiddenCount() {
        PanKou level = new PanKou("0", "平手");
        level.setMatchCount(3);
        PanKou half = new PanKou("0.5", "半球");
        half.setMatchCount(2);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_PANKOU_FROM", 3);
        bundle.putStringArrayList(SelectPanKouActivity.SELECTED_KEY, new ArrayList<String>());
        bundle.putParcelableArrayList(SelectPanKouActivity.ALL_PANKOU_KEY, new ArrayList<>(java.util.Arrays.asList(level, half)));
        Intent intent = new Intent().setClassName("com.braviro.mobile.score", SelectPanKouActivity.class.getName()).putExtras(bundle);

        SelectPanKouActivity picker = Robolectric.buildActivity(SelectPanKouActivity.class, intent).setup().get();
        TextView hidden = picker.findViewById(R.id.tv_hidden_count);
        assertEquals("5", hidden.getText().toString());

        StartSupport.tap(cell(picker.findViewById(android.R.id.content), "半球(2)"));
        assertEquals("3", hidden.getText().toString());
        StartSupport.tap(picker.findViewById(com.deesport.R.id.mw));

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Collections.singletonList("0.5"),
                shadowOf(picker).getResultIntent().getStringArrayListExtra(SelectPanKouActivity.SELECTED_KEY));
    }

    private static League league(String id, String name, boolean top, int count) {
        return new League(id, name, top, count, 0);
    }

    /**
     * The older basketball league picker (nothing in the tree opens it) with the intent its LAUNCHER builds: it
     * shows the opener's leagues, its NBA tab loads the stand-in's NBA list (phone/lqscore/schedule_1_1.txt),
     * nothing ticked is refused with the code's message, and the ticked league goes back with its tab's type.
     */
    @Test
    public void theOlderBasketballLeaguePickerLoadsTheServersNbaListAndReturnsTheChoice() throws Exception {
        StartSupport.server();
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        SelectBbLeagueActivity.LAUNCHER.start(opener, 7, Roles.PageType.首页比分, MatchCategory.ALL_Top.getValue(),
                new ArrayList<>(Arrays.asList(league("1", "NBA", true, 2), league("5", "CBA", false, 1))),
                new ArrayList<String>(), "");
        SelectBbLeagueActivity picker = Robolectric.buildActivity(SelectBbLeagueActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().get();
        View list = picker.findViewById(com.deesport.R.id.tq);
        StartSupport.until(() -> StartSupport.screenText(list).contains("CBA"));
        assertTrue(StartSupport.screenText(list), StartSupport.screenText(list).contains("NBA"));

        // the NBA tab's own page (tagged with its type) shows the stand-in's list
        StartSupport.tap(picker.findViewById(R.id.cti_nba));
        StartSupport.settle(0.2);
        View nba = picker.getSupportFragmentManager().findFragmentByTag(String.valueOf(MatchCategory.NBA.getValue())).requireView();
        StartSupport.until(() -> StartSupport.screenText(nba).contains("NBA"));
        assertFalse(StartSupport.screenText(nba), StartSupport.screenText(nba).contains("CBA"));
        StartSupport.tap(picker.findViewById(R.id.btn_select_null));
        View confirm = picker.findViewById(R.id.ctt_title).findViewById(com.deesport.R.id.mw);
        StartSupport.tap(confirm);
        StartSupport.settle(0.2);
        assertEquals("至少要选择一个赛事", ShadowToast.getTextOfLatestToast());

        StartSupport.tapText(nba, "NBA");
        StartSupport.tap(confirm);
        StartSupport.settle(0.2);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Collections.singletonList("1"), result.getStringArrayListExtra("Key_Selected_League"));
        assertEquals(MatchCategory.NBA.getValue(), result.getIntExtra("Key_League_Type", -1));
        assertEquals("[1]", SystemSettings.getStringForClient("2021111601", "", Sport.BasketballSport.INSTANCE.getValue()));
    }
    /**
     * The older two-list handicap picker with the intent FilterNavigator.buildHandicapBundle builds (a builder
     * nothing calls): it shows both lists, refuses an empty choice with its tip, counts the matches of the tapped
     * handicap and returns and keeps the choice as the Score tab's (即时比分).
     */
    @Test
    public void theOlderTwoListHandicapPickerCountsReturnsAndKeepsTheChoice() throws Exception {
        PanKou level = new PanKou("0", "平手");
        level.setMatchCount(2);
        PanKou half = new PanKou("0.5", "半球");
        half.setMatchCount(1);
        PanKou total = new PanKou("2.5", "2.5");
        total.setMatchCount(3);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Key_PanKou_From", Roles.ScoreTab.即时比分);
        bundle.putParcelableArrayList("Key_All_Match", new ArrayList<>(Arrays.asList(new ZqPanKouSelect("0", "2.5"),
                new ZqPanKouSelect("0", "2.5"), new ZqPanKouSelect("0.5", "2.5"))));
        bundle.putStringArrayList("Key_Selected_Rq", new ArrayList<String>());
        bundle.putStringArrayList("Key_Selected_Dx", new ArrayList<String>());
        bundle.putParcelableArrayList("Key_All_Rq", new ArrayList<>(Arrays.asList(level, half)));
        bundle.putParcelableArrayList("Key_All_Dx", new ArrayList<>(Collections.singletonList(total)));
        Intent intent = new Intent().setClassName("com.braviro.mobile.score", SelectPanKouActivity2.class.getName()).putExtras(bundle);

        SelectPanKouActivity2 picker = Robolectric.buildActivity(SelectPanKouActivity2.class, intent).setup().get();
        View page = picker.findViewById(android.R.id.content);
        String shown = StartSupport.screenText(page);
        assertTrue(shown, shown.contains("(2)|") && shown.contains("(1)|") && shown.contains("(3)|"));
        View confirm = picker.findViewById(com.deesport.R.id.n6).findViewById(com.deesport.R.id.mw);
        StartSupport.tap(confirm);
        assertEquals(picker.getString(R.string.select_pankou_tip), ShadowToast.getTextOfLatestToast());

        StartSupport.tapText(page, "(1)");
        StartSupport.settle(0.3);
        assertEquals("1", ((TextView) picker.findViewById(com.deesport.R.id.b2z)).getText().toString());
        StartSupport.tap(confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Collections.singletonList("0.5"), result.getStringArrayListExtra("Key_Selected_Rq"));
        assertEquals(Collections.emptyList(), result.getStringArrayListExtra("Key_Selected_Dx"));
        assertEquals("[0.5]", SystemSettings.getString("2021111607", ""));
    }
}

package com.braviro.mobile.score.activity.select;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.model.PanKou;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The handicap picker as the followed-history review opens it (source 3: the review hands over its
 * handicaps and the ones chosen): a tapped value is chosen, the hidden count drops by its matches,
 * and confirming returns the choice.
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

        cell(picker.findViewById(android.R.id.content), "半球(2)").performClick();
        assertEquals("3", hidden.getText().toString());
        picker.findViewById(com.deesport.R.id.mw).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Collections.singletonList("0.5"),
                shadowOf(picker).getResultIntent().getStringArrayListExtra(SelectPanKouActivity.SELECTED_KEY));
    }
}

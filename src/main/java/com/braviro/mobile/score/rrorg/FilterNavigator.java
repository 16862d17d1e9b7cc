/*
 * Turns a page key and positional arguments into an Intent for a filter screen, then starts it for
 * a result. It starts from the Activity when one is given and from the Fragment otherwise.
 * openFilter picks the builder and request code by key. Each builder reads data by position with
 * unchecked casts, so callers must pass arguments in exactly the order and types that builder
 * reads.
 */
package com.braviro.mobile.score.rrorg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.braviro.mobile.score.activity.select.SelectConditionActivity;
import com.braviro.mobile.score.activity.select.SelectPanKouActivity2;
import com.braviro.mobile.score.activity.select.SelectPanKouActivity3;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.model.condition.ConditionOption;

import java.util.ArrayList;

public class FilterNavigator {

    public static void openFilter(Activity activity, Fragment fragment, String pageKey, Object... data) {
        // When both are given, the activity wins and the fragment is ignored.
        if (activity == null && fragment == null) {
            return;
        }
        // The fragment must be attached here, since a detached fragment's getContext() returns
        // null.
        Context context = activity == null ? fragment.getContext() : activity;
        int requestCode = 0;
        Intent result = null;
        // A null pageKey throws NullPointerException, and an unknown key leaves result null so
        // nothing starts. The codes 1008 and 1007 are what onActivityResult receives, so they must
        // match the code that reads the results.
        switch (pageKey) {
            case "/football/livescore/filter/condition":
                result = buildConditionIntent(context, data);
                requestCode = 1008;
                break;
            case "/football/livescore/filter/handicap":
                result = buildHandicapIntent(context, data);
                requestCode = 1007;
                break;
            default:
                break;
        }
        if (result == null) {
            return;
        }
        // Starting through the fragment sends the result to the fragment's onActivityResult.
        if (activity == null) {
            fragment.startActivityForResult(result, requestCode);
        } else {
            activity.startActivityForResult(result, requestCode);
        }
    }

    private static Intent buildHandicapBundle(Context context, Object... data) {
        Intent result = new Intent(context, SelectPanKouActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Key_PanKou_From", Roles.ScoreTab.即时比分);
        bundle.putParcelableArrayList("Key_All_Match", (ArrayList) data[0]);
        bundle.putStringArrayList("Key_Selected_Rq", (ArrayList) data[1]);
        bundle.putStringArrayList("Key_Selected_Dx", (ArrayList) data[2]);
        bundle.putParcelableArrayList("Key_All_Rq", (ArrayList) data[3]);
        bundle.putParcelableArrayList("Key_All_Dx", (ArrayList) data[4]);
        result.putExtras(bundle);
        return result;
    }

    /**
     * data[0] to data[3] must all be ArrayLists. A shorter array throws
     * ArrayIndexOutOfBoundsException, and any other type throws ClassCastException.
     */
    private static Intent buildHandicapIntent(Context context, Object... data) {
        return SelectPanKouActivity3.Companion.newIntent(context,
                (ArrayList) data[0],
                (ArrayList) data[1],
                (ArrayList) data[2],
                (ArrayList) data[3]);
    }

    /**
     * data[0] must be a non-null Integer, because the (int) cast unboxes it. data[1] may be null,
     * and then no Key_Selected_Option extra is added.
     */
    private static Intent buildConditionIntent(Context context, Object... data) {
        Intent result = new Intent(context, SelectConditionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("Key_LeagueType", (int) data[0]);
        if (data[1] != null) {
            bundle.putSerializable("Key_Selected_Option", (ConditionOption) data[1]);
        }
        result.putExtras(bundle);
        return result;
    }
}

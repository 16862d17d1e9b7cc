/*
 * Opens the football guess screen for one match and hosts a single FenxiGuessYPFragment. The match
 * comes from a parcelled Zq_Match, else from the id extra, looked up in the shared diagnostics
 * store and built fresh only when that lookup finds nothing. With neither extra it shows a toast
 * and finishes.
 */
package com.braviro.mobile.score.activity.guess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.fragment.guess.FenxiGuessYPFragment;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.rrod.FragmentUtils;

public class FenXiGuessYP extends BaseActivity {
    /**
     * Launch intent with only the id; onCreate resolves the match from it.
     */
    public static Intent newIntent(Context context, String matchid) {
        Intent intent = new Intent(context, FenXiGuessYP.class);
        intent.putExtra("matchid", matchid);
        return intent;
    }

    /**
     * Launch intent with the full match, which onCreate uses first.
     */
    public static Intent newIntent(Context context, Zq_Match match) {
        Intent intent = new Intent(context, FenXiGuessYP.class);
        intent.putExtra("match", match);
        return intent;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_framelayout);
        Intent intent = getIntent();
        Zq_Match match = intent.getParcelableExtra("match");

        if (match == null) {
            String matchId = CommonUtils.getStringExtraSafe(intent, "matchid");
            if (TextUtils.isEmpty(matchId)) {
                showToast("缺少必要参数");
                finish();
                return;
            } else {
                // A match already known to the diagnostics store is preferred; a bare Zq_Match
                // built from the id is used only when the lookup returns null.
                match = AppState.INSTANCE.getDiagnostics().findFootballMatch(matchId);
                if (match == null) {
                    match = new Zq_Match(matchId);
                }
            }
        }

        FragmentManager fm = getSupportFragmentManager();
        // A fragment restored into the container after recreation is reused, so only one instance
        // is shown.
        Fragment fragment = fm.findFragmentById(com.deesport.R.id.sb);
        if (fragment == null) {
            fragment = FenxiGuessYPFragment.newInstanceWithMatch(match, false);
        }
        FragmentUtils.showSingleFragment(getSupportFragmentManager(), com.deesport.R.id.sb, fragment, "");
    }

}

/*
 * Opens the basketball guess screen for one match and hosts a single FenxiGuessLPFragment in a
 * frame layout. The match comes from a parcelled Lq_Match or, failing that, from a match id
 * string; with neither extra the screen shows a toast and finishes.
 */
package com.braviro.mobile.score.activity.guess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.fragment.guess.FenxiGuessLPFragment;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.rrod.FragmentUtils;
import com.braviro.mobile.score.widget.CustomTopTitle;

/**
 * 篮彩竞猜－单查询
 */
public class FenXiGuessLP extends BaseActivity {
    /**
     * Builds a launch intent that carries only the id; onCreate then wraps it in a new Lq_Match.
     */
    public static Intent newIntent(Context context, String matchid) {
        Intent intent = new Intent(context, FenXiGuessLP.class);
        intent.putExtra("matchid", matchid);
        return intent;
    }

    /**
     * Builds a launch intent with the whole match; onCreate uses this extra before it looks at the
     * id.
     */
    public static Intent newIntent(Context context, Lq_Match match) {
        Intent intent = new Intent(context, FenXiGuessLP.class);
        intent.putExtra("match", match);
        return intent;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_framelayout_activity);

        Intent intent = getIntent();
        Lq_Match match = intent.getParcelableExtra("match");

        // The id string is read only when no parcelled match was passed, and an empty or missing
        // id ends the screen before any view setup.
        if (match == null) {
            //通过matchid打开分析竞猜页
            String matchId = CommonUtils.getStringExtraSafe(intent, "matchid");
            if (TextUtils.isEmpty(matchId)) {
                showToast("缺少必要参数");
                finish();
                return;
            } else {
                match = new Lq_Match(matchId);
            }
        }
        
        ((CustomTopTitle) findViewById(R.id.ctt_title)).setTitle(ResUtils.getString(R.string.basketball));
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager may still hold the fragment in this container, so
        // it is reused instead of building a second one.
        Fragment fragment = fm.findFragmentById(com.deesport.R.id.tq);
        if (fragment == null) {
            fragment = FenxiGuessLPFragment.newInstanceForMatch(match, false);
        }
        FragmentUtils.showSingleFragment(getSupportFragmentManager(), com.deesport.R.id.tq, fragment, "");

    }

}
